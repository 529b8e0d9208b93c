package unnamed;

/**
 * Key type, value type and entry count read at the start of a map.
 */
final public class MapHeader{
	public final byte keyType;
	public final byte valueType;
	public final int size;

	public MapHeader(){
		this((byte) 0, (byte) 0, 0);
	}

	public MapHeader(byte k, byte v, int s){
		keyType = k;
		valueType = v;
		size = s;
	}
}
