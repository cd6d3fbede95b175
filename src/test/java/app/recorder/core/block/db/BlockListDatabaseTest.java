/*
 * Runs one block, look-up and unblock cycle on BlockListDatabase with the Robolectric application:
 * the static isBlocked check, lookup by number, removal by the stored id and the remaining count.
 */
package app.recorder.core.block.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.recorder.core.block.model.BlockedNumber;

@RunWith(RobolectricTestRunner.class)
public class BlockListDatabaseTest {
    @Test
    public void blockFindUnblock() {
        BlockListDatabase db = new BlockListDatabase(RuntimeEnvironment.getApplication());
        // Checked before any insert, so a new database reports the number as not blocked.
        assertFalse(BlockListDatabase.isBlocked("5550199", db));
        db.addBlockedNumber(new BlockedNumber("Unknown", "5550199", "01/02/2024 10:00:00"));
        // The apostrophe in the name checks that a value with a quote is stored and read back
        // intact.
        db.addBlockedNumber(new BlockedNumber("O'Hara", "5550123", "01/02/2024 10:01:00"));
        assertTrue(BlockListDatabase.isBlocked("5550199", db));
        assertFalse(BlockListDatabase.isBlocked("5550100", db));

        BlockedNumber found = db.findBlockedNumber("5550123");
        assertEquals("O'Hara", found.getName());
        // Removal goes by the row id read back from findBlockedNumber; the other entry must still
        // be blocked afterwards.
        db.removeBlockedNumber(found.getId());
        assertNull(db.findBlockedNumber("5550123"));
        assertTrue(BlockListDatabase.isBlocked("5550199", db));
        assertEquals(1, db.getBlockedNumbers().size());
        db.close();
    }
}
