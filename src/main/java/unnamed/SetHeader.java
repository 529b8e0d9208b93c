/*
 * Immutable set header of element type and count; it can be copied from a ListHeader.
 */
package unnamed;

final public class SetHeader{
	public final byte elemType;
	public final int size;

	public SetHeader(){
		this((byte) 0, 0);
	}

	public SetHeader(byte type, int s){
		elemType = type;
		size = s;
	}

	public SetHeader(ListHeader list){
		this(list.elemType, list.size);
	}
}
