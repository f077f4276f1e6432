/*
 * Checks that ShortValue reads two bytes low byte first as an unsigned value, writes them back the
 * same way, and compares by value.
 */
package app.util.bytes;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class ShortValueTest {
    @Test
    public void littleEndianBytesRoundTripUnsigned() {
        // 0x34 + 0x12 * 256 = 52 + 4608 = 4660.
        assertEquals(4660, new ShortValue(new byte[]{0x34, 0x12}).getValue());
        // Offset 1 skips the leading 9; 0xFF, 0xFF gives 65535, not -1.
        assertEquals(0xFFFF, new ShortValue(new byte[]{9, (byte) 0xFF, (byte) 0xFF}, 1).getValue());
        assertArrayEquals(new byte[]{0x34, 0x12}, new ShortValue(4660).toBytes());
        assertEquals(new ShortValue(4660), new ShortValue(new byte[]{0x34, 0x12}));
        assertNotEquals(new ShortValue(4660), new ShortValue(4661));
    }
}
