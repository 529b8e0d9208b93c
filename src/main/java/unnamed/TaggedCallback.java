package unnamed;

/**
 * Adds a request tag to Filter so a response can be matched to its request.
 */
public interface TaggedCallback extends Filter {

    /**
     * @return 当前返回回来的request tag；
     */
    String getRequestTag();
}
