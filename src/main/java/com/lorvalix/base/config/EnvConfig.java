/*
 * Picks an environment class by BaseEnvConfig.developLevel and copies its constants into every
 * @Get field through reflection. This happens once when this class is initialized and again on
 * each later call to reloadEnvConfig.
 */
package com.lorvalix.base.config;

import com.lorvalix.base.config.annotation.Get;
import com.lorvalix.base.config.env.EnvForDev;
import com.lorvalix.base.config.env.EnvForDev2;
import com.lorvalix.base.config.env.EnvForDev3;
import com.lorvalix.base.config.env.EnvForPreOnline;
import com.lorvalix.base.config.env.FakeServerDeveloper;
import com.lorvalix.singledex.SingleDex;

import java.lang.reflect.Field;

/**
 * 配置类，可以修改此配置类来做本地测试
 */
public class EnvConfig extends BaseEnvConfig {

    //是否锁定支付
    public static boolean IS_LOCK_PAY = false;


    static {

        // Runs only when EnvConfig itself is initialized. Reading an inherited field such as
        // EnvConfig.BASE_URL initializes just BaseEnvConfig, which declares it, and does not run
        // this.
        reloadEnvConfig();
    }


    /**
     * 按 developLevel 选择环境类，把其中同名字段的值写入带 @Get 的字段
     */
    public static void reloadEnvConfig() {
        Class<?> targetEnvConfig = null;
        // Levels 0, 1, 3, 4 and 5 each pick a class. Any other level, such as 2, leaves null, and
        // the defaults stay.
        switch (BaseEnvConfig.developLevel) {
            case 5:
                targetEnvConfig = FakeServerDeveloper.class;
                break;
            case 3:
                targetEnvConfig = EnvForDev2.class;
                break;
            case 4:
                targetEnvConfig = EnvForDev3.class;
                break;
            case 1:
                targetEnvConfig = EnvForPreOnline.class;
                break;
            case 0:
                targetEnvConfig = EnvForDev.class;
                break;
        }

        if (null != targetEnvConfig) {

            try {
                // Creating the instance initializes the environment class and runs its static
                // block. get ignores the instance for these static fields.
                Object targetEvnInstance = targetEnvConfig.newInstance();
                //获得EnvConfig
                Class<?> defaultEnvConfig = EnvConfig.class;
                //获得所有的FIELD
                Field[] fields = defaultEnvConfig.getFields();

                for (Field field : fields) {
                    if (field.isAnnotationPresent(Get.class)) {
                        Get getAnnotation = field.getAnnotation(Get.class);
                        // A name missing from the class throws here. The catch then ends the loop,
                        // so fields not yet reached keep their old values.
                        Field targetField = targetEnvConfig.getDeclaredField(getAnnotation.value());
                        field.setAccessible(true);
                        // 设置target 属性值
                        field.set(null, targetField.get(targetEvnInstance));
                        field.setAccessible(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }


}
