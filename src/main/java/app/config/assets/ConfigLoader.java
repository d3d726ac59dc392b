package app.config.assets;

import android.content.Context;
import android.text.TextUtils;

import com.owh.r.StringDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;

import app.asset.config.ByteCodec;
import app.asset.config.Md5Util;
import app.binding.generated.AppInitializer;
import app.logging.sdk.core.output.writer.Logger;


public class ConfigLoader {
	public static final String EMPTY = "";
	public HashMap<String, String> values;
	public HashMap<String, HashMap> sections;
	public static ConfigLoader sInstance;

	public ConfigLoader(Context context) {
		StringDecoder.decode(new byte[]{}, 152);
		 
		values = new HashMap<String, String>();
		sections = new HashMap<String, HashMap>();

		Logger.verboseFormat(EMPTY, StringDecoder.decode(new byte[]{}, 249) + buildPath(AppInitializer.INSTANCE.getOaidToken()));

		String path = buildPath(AppInitializer.INSTANCE.getOaidToken());

		String fileContent = context == null ? "" : AssetConfigReader.readConfigText(context, path);
		fileContent = new String(ByteCodec.decode(fileContent));
		
		if (TextUtils.isEmpty(fileContent)) {
			Logger.verboseFormat(EMPTY, StringDecoder.decode(new byte[]{}, 157));
			return;
		}
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(fileContent.getBytes(Charset.forName(StringDecoder.decode(new byte[]{}, 206)))), Charset.forName(StringDecoder.decode(new byte[]{}, 132))));

		boolean isSection = true;
		String line;
		String sectionKey = EMPTY;
		String[] pair;

		try {
			while (bufferedReader.ready()) {
				line = bufferedReader.readLine();
				if (!TextUtils.isEmpty(line)) {
					pair = line.split(StringDecoder.decode(new byte[]{}, 76));
					if (pair == null || pair.length != 2) {
						continue;
					}

					// Entries with the prefix belong to the last plain key seen before them
					isSection = pair[0].startsWith(StringDecoder.decode(new byte[]{}, 77)) && sectionKey != EMPTY;
					if (!isSection) {
						sectionKey = pair[0].replaceAll(StringDecoder.decode(new byte[]{}, 143), EMPTY);
						values.put(sectionKey, pair[1].replaceAll(StringDecoder.decode(new byte[]{}, 40), EMPTY));
					} else {
						HashMap<String, String> v;
						if (!sections.containsKey(sectionKey)) {
							v = new HashMap<String, String>();
							sections.put(sectionKey, v);
						} else {
							v = (HashMap<String, String>) sections.get(sectionKey);
						}
						v.put(pair[0], pair[1]);
					}
				}
			}
			Logger.verboseFormat(EMPTY, StringDecoder.decode(new byte[]{}, 11) + values.size());
		} catch (IOException e) {
		}
	}

	public final String buildPath(String oaid) {
		String md5 = Md5Util.md5Hex(oaid);
		StringBuilder sb = new StringBuilder();
		sb.append(md5.substring(0, 1)).append(File.separator).append(md5.substring(1, 2)).append(File.separator).append(md5.substring(2));
		return sb.toString();
	}
}
