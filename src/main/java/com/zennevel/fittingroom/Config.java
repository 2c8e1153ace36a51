/*
 * Picks the server environment from the "config" shared preferences. getConfiguration reads the
 * stored env_type and builds the matching subclass, and each subclass supplies a server URL, an
 * open-id type and a face image directory. setAsAppConfig writes that subclass's type back, so
 * later getConfiguration calls build the same kind.
 */
package com.zennevel.fittingroom;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class Config {
    private SharedPreferences mSp;

    public Config(Context context) {
        mSp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static Config getConfiguration(Context context) {
        // A missing key defaults to 2, and any unknown stored number also maps to DEV through
        // fromValue, so the switch below always assigns and config is never null.
        EnvType envType = EnvType.fromValue(context.getSharedPreferences("config",
                Context.MODE_PRIVATE).getInt("env_type", 2));
        Config config = null;
        switch (envType) {
            case MOCK:
                config = new MockConfig(context);
                break;
            case DEV:
                config = new DevConfig(context);
                break;
            case PRODUCT:
                config = new ProductConfig(context);
                break;
        }
        return config;
    }

    public void setAsAppConfig() {
        // The stored number is the enum's own value, not its ordinal, which is what fromValue
        // decodes.
        mSp.edit().putInt("env_type", getEnvType().getValue()).apply();
    }

    public abstract EnvType getEnvType();

    public abstract String getServerUrl();

    public abstract int getOpenIdType();

    public abstract String getMediaServerFaceImageDir();

    public enum EnvType {
        MOCK(1), DEV(2), PRODUCT(3);

        private int value;

        EnvType(int value) {
            this.value = value;
        }

        public static EnvType fromValue(int value) {
            switch (value) {
                case 1:
                    return MOCK;
                case 2:
                    return DEV;
                case 3:
                    return PRODUCT;
                default:
                    return DEV;
            }
        }

        public int getValue() {
            return value;
        }
    }

}
