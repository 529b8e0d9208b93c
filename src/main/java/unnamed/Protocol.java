/*
 * Abstract codec for typed values and for field, list, map, set and struct markers, working over a
 * Transport given at construction. Subclasses define the byte layout. SkipUtil drives the read
 * methods to step over values, and Serializer and Deserializer get instances from a factory bound
 * to their own transports.
 */
package unnamed;

import com.edog.ELibrary;

import java.nio.ByteBuffer;

public abstract class Protocol {
	static {
		ELibrary.getLibrary().i1("MTQ3Mg==");
	}

	/**
	 * Public and non-final, so any holder of the protocol can replace the transport after
	 * construction.
	 */
	public Transport transport;

	public Protocol(Transport t){
		transport = t;
	}

	public abstract void writeDouble(double d) throws u.aly.cf;

	/**
	 * Writer
	 */

	public abstract void writeI32(int i32) throws u.aly.cf;

	public abstract void writeI64(long i64) throws u.aly.cf;

	public abstract void writeFieldBegin(FieldHeader field) throws u.aly.cf;

	public abstract void writeListBegin(ListHeader list) throws u.aly.cf;

	public abstract void writeMapBegin(MapHeader map) throws u.aly.cf;

	public abstract void writeString(String i) throws u.aly.cf;

	public abstract void writeI16(short i16) throws u.aly.cf;

	public abstract void writeBool(boolean b) throws u.aly.cf;

	public abstract void writeFieldStop() throws u.aly.cf;

	public abstract void writeMapEnd() throws u.aly.cf;

	public abstract void writeBinary(ByteBuffer buffer) throws u.aly.cf;

	/**
	 * Reader
	 */

	public abstract void readStructEnd() throws u.aly.cf;

	/**
	 * SkipUtil calls this in a loop and stops at a header whose type is 0.
	 */
	public abstract FieldHeader readFieldBegin() throws u.aly.cf;

	public abstract double readDouble() throws u.aly.cf;

	public abstract ByteBuffer readBinary() throws u.aly.cf;

	public abstract void readMapEnd() throws u.aly.cf;

	public abstract NameHolder readStructBegin() throws u.aly.cf;

	public abstract MapHeader readMapBegin() throws u.aly.cf;

	public abstract ListHeader readListBegin() throws u.aly.cf;

	public abstract SetHeader readSetBegin() throws u.aly.cf;

	public abstract byte readByte() throws u.aly.cf;

	public abstract short readI16() throws u.aly.cf;

	public abstract long readI64() throws u.aly.cf;

	public abstract boolean readBool() throws u.aly.cf;

	public abstract int readI32() throws u.aly.cf;

	public abstract String readString() throws u.aly.cf;

	/**
	 * Does nothing unless a subclass overrides it.
	 */
	public void reset() {
	}
	/**
	 * Returns null unless a subclass overrides it.
	 */
	public Class<? extends Scheme> getSchemeClass(){
	    return null;
    }
}
