/*
 * Abstract factory; each subclass creates one kind of BasePresenter through createPresenter.
 */
package unnamed;

import com.edog.ELibrary;

public abstract class PresenterFactory<T extends BasePresenter> {

    static {
        ELibrary.getLibrary().i1("MjAx");
    }

    private void fade() {}

    /**
     * 创建 Presenter 实例
     */
    public abstract T createPresenter();
}
