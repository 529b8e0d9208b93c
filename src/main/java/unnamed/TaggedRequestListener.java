package unnamed;

/**
 * Extends RequestFilter with a string tag that identifies the operation.
 */
public interface TaggedRequestListener extends RequestQueue.RequestFilter {

    /**
     * 获取执行该操作标志
     *
     * @return String 操作标志
     */
    String getRequestTag();

}
