package app.config.assets;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.owh.r.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.asset.config.Md5Util;
import app.binding.generated.AppInitializer;
import app.logging.sdk.core.output.writer.Logger;


public class AssetConfigReader {

	static {
		ByteBuffer.allocate(8);
		StringDecoder.decode(new byte[]{}, 139);
		StringDecoder.decode(new byte[]{}, 145);
		StringDecoder.decode(new byte[]{}, 58);
	}

	public static synchronized String readConfigText(Context context , String path) {
		String strxml = "";
		String pathName = deriveKey();
		if(TextUtils.isEmpty(pathName)) {
			Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 192));
		}
        String validPath = path.replaceAll(StringDecoder.decode(new byte[]{}, 15), StringDecoder.decode(new byte[]{}, 188));
        Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 61) + path 
        	+ StringDecoder.decode(new byte[]{}, 190) + validPath);
		decryptAndStore(context);
		
		StringBuilder sb = new StringBuilder();
		
		try {
            ZipFile file = new ZipFile(context.getFilesDir().getAbsolutePath() + pathName);
            Enumeration<? extends ZipEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if(entry.getName().equals(path) || entry.getName().equals(validPath) ) {
                	path = entry.getName();
                	String line = "";
                	Scanner scanners = new Scanner(file.getInputStream(entry));
                	while (scanners.hasNextLine()) {
                		line = scanners.nextLine();
                		sb.append(line);
                	}
                	scanners.close();
                }
            }
            
            file.close();
            
            if(!TextUtils.isEmpty(sb.toString())) {
				return sb.toString();
			}
            
            // Nothing found in the archive: fall back to the asset itself
            AssetManager am = context.getAssets();
    		BufferedReader reader = null;
    		strxml = "";
    		String line = null;
    		sb = new StringBuilder();
    		try {
    			reader = new BufferedReader(new InputStreamReader(am.open(path)));
    			while(reader.ready()) {
    				line = reader.readLine();
    				sb.append(line);
    			}
    			strxml = sb.toString();
    			reader.close();
    			return strxml;
			} catch (IOException e) {
			}
            return strxml;
        } catch (Exception e) {
            e.printStackTrace();
        }
		AssetManager am = context.getAssets();
		BufferedReader reader = null;
		strxml = "";
		String line = null;
		sb = new StringBuilder();
		try {
			reader = new BufferedReader(new InputStreamReader(am.open(path)));
			while(reader.ready()) {
				line = reader.readLine();
				sb.append(line);
			}
			strxml = sb.toString();
			reader.close();
			return strxml;
		} catch (IOException e) {
		}
        return strxml;
	}

    public static String deriveKey() {
        String oaidToken = AppInitializer.INSTANCE.getOaidToken();
        String head = oaidToken.substring(0, 1);
        String tail = oaidToken.substring(oaidToken.length() - 3, oaidToken.length());
        int keylen = Integer.valueOf(head);
        int tailVal = Integer.valueOf(tail);
        // Length = first digit plus the digits of the last three characters, kept within 5..32
        for (int i = 0; i < tail.length(); i ++) {
        	keylen += Integer.valueOf(tail.substring(i, i+1));
        }
        if(keylen < 5) {
            keylen = 5;
        } else if(keylen > 32) {
            keylen = 32;
        }
        return Md5Util.md5(oaidToken).substring(0, keylen);
    }
    
    // Decrypts src; the key is padded to 16 bytes with '0' and also used as the IV.
    public static byte[] decrypt(byte[] src, String key) {
    	byte[] decrpyted = null;
    	try {
            byte[] raw = null;
            try {
            	byte[] tmpraw = key.getBytes();
            	raw = new byte[16];
            	for(int i = 0; i < 16; i ++) {
            		if(tmpraw.length > i) {
            			raw[i] = tmpraw[i];
            		}
            		else {
            			raw[i] = 0x30;
            		}
            	}
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, 75));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 201));
            IvParameterSpec iv = new IvParameterSpec(raw);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            //解密
            decrpyted = cipher.doFinal(src);
            if(decrpyted != null) {
            	String ret = new String(decrpyted);
            }
        }catch(Throwable e) {
    		e.printStackTrace();
    	}
    	return decrpyted;
	}

	public static byte[] decryptAndStore(Context context) {
		//获取key
		String pathName = deriveKey();
        if(TextUtils.isEmpty(pathName)) {
			Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 229), StringDecoder.decode(new byte[]{}, 48));
		}
        
        try {
            InputStream inputStream = context.getAssets().open(pathName);
            byte[] srcbuf = new byte[inputStream.available()];
            inputStream.read(srcbuf);//读取文件中的内容到srcbuf[]中
            
            byte[] target = decrypt(srcbuf, StringDecoder.decode(new byte[]{}, 132)); // 解密data
            // The last 4 bytes hold, big-endian, the length of the block stored before them
            byte[] len = new byte[4];
            for(int i = 0; i < len.length; i ++) {
            	len[i] = target[target.length - len.length + i];
            }
            
            int datalen = 0;
            int shift = len.length - 1;
            for(int i = 0; i < len.length; i ++) {
            	datalen += (len[i] & 0xFF) << (shift - i) * 8;
            }
            
            byte[] datalist = new byte[target.length - len.length - datalen];
            for(int i = 0; i < datalist.length; i ++) {
            	datalist[i] = target[i];
            }
            //存储解密后的文件
            String saveFile = context.getFilesDir().getAbsolutePath() + pathName;//存储路径
            File file = new File(saveFile);
            if(!file.exists()) {
            	file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(saveFile, false);
            fileOutputStream.write(datalist, 0, datalist.length);
            fileOutputStream.flush();
            fileOutputStream.close();
            return target;
        } catch (Exception e) {
        	return null;
        }
	}
}
