/*
 * Extends SingletonBase with one public PageConfig field; a new instance starts with that field
 * null, so readers should check it before use.
 */
package ad.sdk.mediation.controller;

import app.image.base.SingletonBase;
import app.splash.view.PageConfig;
import com.owh.r.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class DefaultAdAgent extends SingletonBase{

    public PageConfig intersitialAgent;

    public DefaultAdAgent(){
        String stDefaultAdInitClassName = StringDecoder.decode(new byte[] {}, 248);
        Map<String,Object> adInitParams=new HashMap<>();
        intersitialAgent = null;
    }


}
