package app.config7;

import com.owh.r.StringDecoder;

import app.logging2.AppLogger2;

public final class SettingsHolder extends AppLogger2 {
    public static String configFileName;

    public static final SettingsHolder INSTANCE;


    static
    {
        
        INSTANCE = new SettingsHolder();
        configFileName = StringDecoder.decode(new byte[]{}, 159);
    }

    @Override
    public String getTag() {
        return configFileName;
    }
}
