package app.http;

import com.owh.r.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import com.owh.r.StringDecoder;

public class HttpConfig {

    public Map<String, String> headers;
    public int readTimeout = 60;
    public int writeTimeout = 60;

    public HttpConfig() {
        this.headers = new LinkedHashMap<String, String>();
    }

    @Override
    public String toString() {
        return
            StringDecoder.decode(new byte[]{}, 103) + 60 +
            StringDecoder.decode(new byte[]{}, 89) + headers +
            StringDecoder.decode(new byte[]{}, 43) + readTimeout +
            StringDecoder.decode(new byte[]{}, 219) + writeTimeout +
            '}';
    }

}
