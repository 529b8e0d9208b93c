/*
 * A RequestQueue request filter that can also report the current request's tag.
 */
package unnamed;

public interface TaggedCallback extends RequestQueue.RequestFilter {

    /**
     * @return 当前返回回来的request tag；
     */
    String getRequestTag();
}
