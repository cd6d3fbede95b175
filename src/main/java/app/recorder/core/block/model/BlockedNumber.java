package app.recorder.core.block.model;

/**
 * A number on the block list, with the contact name and the time it was blocked.
 */
public class BlockedNumber {
    private long id;
    private final String name;
    private final String number;
    private final String dateText;

    public BlockedNumber(String name, String number, String dateText) {
        this.name = name;
        this.number = number;
        this.dateText = dateText;
    }

    /** A stored entry, with its row id. */
    public BlockedNumber(long id, String name, String number, String dateText) {
        this(name, number, dateText);
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getDateText() {
        return dateText;
    }
}
