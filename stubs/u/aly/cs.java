/*
 * Stand-in for a class of the Umeng analytics SDK (u.aly, obfuscated), which can't be had here: the
 * protocol Umeng's records are (de)serialised with. Umeng records nothing here, so this protocol
 * writes nothing, and reading fails with cf as there is nothing recorded to read.
 */
package u.aly;

import java.nio.ByteBuffer;

import unnamed.FieldHeader;
import unnamed.ListHeader;
import unnamed.MapHeader;
import unnamed.NameHolder;
import unnamed.Protocol;
import unnamed.SetHeader;
import unnamed.Transport;

public class cs extends Protocol {

	public cs(Transport transport) {
		super(transport);
	}

	private static cf nothingRecorded() {
		return new cf("Umeng records nothing here");
	}

	@Override
	public void writeDouble(double d) {
	}

	@Override
	public void writeI32(int i32) {
	}

	@Override
	public void writeI64(long i64) {
	}

	@Override
	public void writeFieldBegin(FieldHeader field) {
	}

	@Override
	public void writeListBegin(ListHeader list) {
	}

	@Override
	public void writeMapBegin(MapHeader map) {
	}

	@Override
	public void writeString(String str) {
	}

	@Override
	public void writeI16(short i16) {
	}

	@Override
	public void writeBool(boolean b) {
	}

	@Override
	public void writeFieldStop() {
	}

	@Override
	public void writeMapEnd() {
	}

	@Override
	public void writeBinary(ByteBuffer buffer) {
	}

	@Override
	public void readStructEnd() throws cf {
		throw nothingRecorded();
	}

	@Override
	public FieldHeader readFieldBegin() throws cf {
		throw nothingRecorded();
	}

	@Override
	public double readDouble() throws cf {
		throw nothingRecorded();
	}

	@Override
	public ByteBuffer readBinary() throws cf {
		throw nothingRecorded();
	}

	@Override
	public void readMapEnd() throws cf {
		throw nothingRecorded();
	}

	@Override
	public NameHolder readStructBegin() throws cf {
		throw nothingRecorded();
	}

	@Override
	public MapHeader readMapBegin() throws cf {
		throw nothingRecorded();
	}

	@Override
	public ListHeader readListBegin() throws cf {
		throw nothingRecorded();
	}

	@Override
	public SetHeader readSetBegin() throws cf {
		throw nothingRecorded();
	}

	@Override
	public byte readByte() throws cf {
		throw nothingRecorded();
	}

	@Override
	public short readI16() throws cf {
		throw nothingRecorded();
	}

	@Override
	public long readI64() throws cf {
		throw nothingRecorded();
	}

	@Override
	public boolean readBool() throws cf {
		throw nothingRecorded();
	}

	@Override
	public int readI32() throws cf {
		throw nothingRecorded();
	}

	@Override
	public String readString() throws cf {
		throw nothingRecorded();
	}

	/** Makes this protocol over a byte channel. */
	public static class a implements da {

		@Override
		public Protocol a(Transport transport) {
			return new cs(transport);
		}
	}
}
