package unnamed;

/**
 * Name, type and id read at the start of a struct field. A type of 0 marks the end of the struct.
 */
final public class FieldHeader{
	public final String name;
	public final byte type;
	public final short id;

	public FieldHeader(){
		this("", (byte) 0, (short) 0);
	}

	public FieldHeader(String n, byte t, short i){
		name = n;
		type = t;
		id = i;
	}
}
