/*
 * Two-byte value converted between an int and little-endian bytes; equality and hash use the
 * stored int.
 */
package app.util.bytes;

/**
 * 两字节的小端整数值
 */
public final class ShortValue implements Cloneable {

	private int value;

	public ShortValue(int value) {
		super();
		this.value = value;
	}
	
	public ShortValue(byte[] bytes) {
		this(bytes, 0);
	}
	
	public ShortValue(byte[] bytes, int offset) {
		super();
		// This reads bytes[offset] and bytes[offset + 1], so offset + 1 must be inside the array;
		// for example, {0x34, 0x12} gives 0x1234 = 4660.
		value = (bytes[offset + 1] << 8) & 0xFF00;
		value = value + (bytes[offset] & 0xFF);
	}

	/**
	 * 将值转成byte数组（低字节在前）
	 */
	public byte[] toBytes() {
		// Only the low 16 bits are written, so new ShortValue(0x12345) gives {0x45, 0x23}.
		byte[] bytes = new byte[2];
		bytes[0] = (byte) (value & 0xFF);
		bytes[1] = (byte) ((value & 0xFF00) >> 8);
		return bytes;
	}
	
	@Override
	public boolean equals(Object o) {
		return o != null && o instanceof ShortValue && value == ((ShortValue)o).getValue();
	}
	
	public int getValue() {
		return value;
	}
	
	@Override
	public int hashCode() {
		return value;
	}
}
