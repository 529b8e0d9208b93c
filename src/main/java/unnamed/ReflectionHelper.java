/*
 * Reflection utilities for the table mapping: checks on field types, conversion of a value to its
 * database form, and lookup of a getter and a setter for an entity field. The lookups start at the
 * entity class and walk up through superclasses until Object, taking the first declared method
 * that matches. Boolean fields try is-style names first and then the plain get and set names.
 * Missing methods are logged at debug level and yield null instead of an exception.
 */
package unnamed;

import com.lorvalix.singledex.SingleDex;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class ReflectionHelper {

    // Boolean数据装箱类型
    private static final HashSet<Class<?>> booleanTypes;
    // Integer数据装箱类型
    private static final HashSet<Class<?>> integerTypes;
    // long和int数据装箱类型
    private static final HashSet<Class<?>> integralTypes;

    static {
        // Classes match exactly, so both the primitive and the boxed class are listed;
        // boolean.class and Boolean.class are distinct.
        booleanTypes = new HashSet<Class<?>>(2);
        booleanTypes.add(boolean.class);
        booleanTypes.add(Boolean.class);

        integerTypes = new HashSet<Class<?>>(2);
        integerTypes.add(int.class);
        integerTypes.add(Integer.class);

        // Built from integerTypes plus long, so int, Integer, long and Long count as integral,
        // while short and byte do not.
        integralTypes = new HashSet<Class<?>>(4);
        integralTypes.addAll(integerTypes);
        integralTypes.add(long.class);
        integralTypes.add(Long.class);
    }

    /**
     * 是否是 long 或 int 类型
     */
    public static boolean isIntegralType(Class<?> dataType) {
        // e.g. long.class gives true, while short.class and Double.class give false.
        return integralTypes.contains(dataType);
    }

    /**
     * 获取数据库中的内容
     *
     * @param data Java Object 数据
     * @return 返回合法的 数据库 value
     */
    public static Object getDbValue(Object data) {

        // data转为合法的 DB value类型
        if (data != null) {
            // The converter is chosen by the runtime class of data; null passes through unchanged.
            ColumnConverter columnType = ColumnConverterFactory.getConverter(data.getClass());
            data = columnType.toDbValue(data);
        }

        return data;
    }

    /**
     * Get 方法
     */
    static Method findGetter(Class<?> entityType, Field fields) {
        Method getter = null;
        Class<?> tempType = entityType;

        // 在 tabelType 以及 他的super Class 寻找get Method
        while (!Object.class.equals(tempType)) {
            Method tempGetter = null;
            String columnName = fields.getName();

            // boolean类型
            Class<?> fieldType = fields.getType();
            // Boolean fields try the is-form first; if it is missing on this class, the getX name
            // is tried on the same class before moving up.
            if (booleanTypes.contains(fieldType)) {
                tempGetter = findBooleanGetter(tempType, columnName);
            }

            // 否则，通过字段名拼接方法名寻找get Method
            if (tempGetter == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("get");
                // e.g. field userName gives getUserName; Java field names are never empty, so
                // substring(0, 1) is safe here.
                sb.append(columnName.substring(0, 1).toUpperCase());
                sb.append(columnName.substring(1));
                String methodName = sb.toString();

                try {
                    // getDeclaredMethod sees any access level but only methods declared on
                    // tempType itself, which is why the loop climbs the hierarchy; a getter must
                    // take no arguments.
                    tempGetter = tempType.getDeclaredMethod(methodName);
                } catch (NoSuchMethodException e) {
                    Logger.debug(tempType.getName() + "#" + methodName + " not exist");
                }
            }

            // The first class in the chain with a match wins, so a subclass method hides one in a
            // superclass.
            if (tempGetter != null) {
                getter = tempGetter;
                break;
            }

            tempType = tempType.getSuperclass();
        }

        return getter;
    }

    /**
     * Set 方法
     */
    static Method findSetter(Class<?> entityType, Field fields) {
        Method setter = null;
        Class<?> tempType = entityType;

        // 在 entityType以及 他的super Class 寻找set method
        while (!Object.class.equals(tempType)) {
            Method tempSetter = null;
            String columnName = fields.getName();

            // boolean 类型
            Class<?> fieldType = fields.getType();
            if (booleanTypes.contains(fieldType)) {
                // For a boolean field isActive this tries setActive; if that is missing, the
                // general path below tries setIsActive on the same class.
                tempSetter = findBooleanSetter(tempType, columnName, fieldType);
            }

            //否则，通过字段名拼接方法名寻找set Method
            if (tempSetter == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("set");
                sb.append(columnName.substring(0, 1).toUpperCase());
                sb.append(columnName.substring(1));
                String methodName = sb.toString();

                try {
                    // The setter must take exactly the field's declared type; e.g.
                    // setCount(Integer) does not match an int count field.
                    tempSetter = tempType.getDeclaredMethod(methodName, fieldType);
                } catch (NoSuchMethodException e) {
                    Logger.debug(tempType.getName() + "#" + methodName + " not exist");
                }
            }

            if (tempSetter != null) {
                setter = tempSetter;
                break;
            }

            tempType = tempType.getSuperclass();
        }

        return setter;
    }

    /**
     * Get Boolean 方法
     */
    private static Method findBooleanGetter(Class<?> entityType, String columnName) {
        StringBuilder sb = new StringBuilder();
        // A name already starting with "is" is used as is, so isActive and active both look for
        // isActive(). isolated looks for isolated() first and then isIsolated().
        if (columnName.startsWith("is")) {
            sb.append(columnName);
        } else {
            sb.append("is");
            sb.append(columnName.substring(0, 1).toUpperCase());
            sb.append(columnName.substring(1));
        }

        String methodName = sb.toString();

        Method method = null;
        try {
            method = entityType.getDeclaredMethod(methodName);
        } catch (NoSuchMethodException e) {
            Logger.debug(entityType.getName() + "#" + methodName + " not exist");
        }

        // A name without the is prefix gets one try here; e.g. active looks only for isActive, and
        // findGetter then tries getActive.
        if (method == null && columnName.startsWith("is")) {
            methodName = "is" + columnName.substring(0, 1).toUpperCase() + columnName.substring(1);
            try {
                method = entityType.getDeclaredMethod(methodName);
            } catch (NoSuchMethodException e) {
                Logger.debug(entityType.getName() + "#" + methodName + " not exist");
            }
        }

        return method;
    }

    /**
     * Set Boolean 方法
     */
    private static Method findBooleanSetter(Class<?> entityType, String columnName, Class<?> fieldType) {
        StringBuilder sb = new StringBuilder();
        sb.append("set");

        if (columnName.startsWith("is")) {
            // Drops the is prefix: isActive gives setActive, and isolated tries setOlated here
            // before findSetter falls back to setIsolated. A field named exactly is would make
            // substring(2, 3) throw.
            sb.append(columnName.substring(2, 3).toUpperCase());
            sb.append(columnName.substring(3));
        } else {
            sb.append(columnName.substring(0, 1).toUpperCase());
            sb.append(columnName.substring(1));
        }

        String methodName = sb.toString();

        Method method = null;
        try {
            // Looks only on this class and with the field's exact type; the caller moves on to the
            // superclass.
            method = entityType.getDeclaredMethod(methodName, fieldType);
        } catch (NoSuchMethodException e) {
            Logger.debug(entityType.getName() + "#" + methodName + " not exist");
        }

        return method;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
