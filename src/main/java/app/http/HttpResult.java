package app.http;

import com.owh.r.StringDecoder;

import com.owh.r.StringDecoder;

public class HttpResult {

    public int code = 500;
    public String message = "";
    public String body = "";

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 200) + body + '\'' +
                StringDecoder.decode(new byte[]{}, 141) + code +
                StringDecoder.decode(new byte[]{}, 237) + 0L +
                StringDecoder.decode(new byte[]{}, 138) + message + '\'' +
                '}';
    }
}
