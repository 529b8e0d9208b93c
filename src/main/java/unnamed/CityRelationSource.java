package unnamed;

import java.util.List;

/**
 * Takes a from/to pair of strings and returns a list of Integer values.
 */
public interface CityRelationSource extends DataModule {
    /**
     * 获取城市关系。
     *
     * @param from 起点。
     * @param to 终点。
     * @return 结果。
     */
	List<Integer> getCityRelation(String from, String to);
}
