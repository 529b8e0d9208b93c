package unnamed;

/**
 * MVP 中的 View 接口
 */
public interface MvpView<P> {

}
