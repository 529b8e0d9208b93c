package unnamed;

/**
 * How PinyinHelper writes a reading; the default is lower case letters without tone marks.
 */
public enum PinyinFormat {
    DEFAULT
}
