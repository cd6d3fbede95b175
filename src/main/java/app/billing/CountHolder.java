/*
 * Offers one shared CountHolder, created when the class loads and returned by getInstance on every
 * call; it keeps no fields.
 */
package app.billing;

import java.util.ArrayList;

public class CountHolder
{

    public static final CountHolder INSTANCE = new CountHolder();

    public CountHolder()
    {
        new ArrayList<>();
    }

    public static CountHolder getInstance()
    {
        return INSTANCE;
    }

    // The given counts are not kept.
    public void setCounts(ArrayList<Object> counts)
    {
    }

}
