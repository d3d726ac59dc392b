package app.config7;

import app.logging2.AppLogger2;
import app.text.strings.runtime.codec.StringObfuscator;

public final class SettingsHolder extends AppLogger2 {
    public static String configFileName;

    public static final SettingsHolder INSTANCE;


    static
    {
        
        INSTANCE = new SettingsHolder();
        configFileName = StringObfuscator.decode(new byte[]{}, 159);
    }

    @Override
    public String getTag() {
        return configFileName;
    }
}
