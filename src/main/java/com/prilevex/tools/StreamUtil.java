package com.prilevex.tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtil {

	public static String readString(InputStream is) {
		String body = null;
		byte[] readBuf = new byte[1024 * 10];
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			int baseLen;
			// Reads until read returns 0 or -1; the whole body is held in memory.
			while ((baseLen = is.read(readBuf, 0, readBuf.length)) > 0) {
				bos.write(readBuf, 0, baseLen);
			}
			byte[] allBuf = bos.toByteArray();
			// Always decoded as UTF-8; on any error the result is null.
			body = new String(allBuf, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return body;
	}
	
    public static void copy(OutputStream to, InputStream from) throws IOException {
        try {
            byte[] buf = new byte[1024];
            // Copies until end of stream; neither stream is closed here. A failed read or write
            // goes on to the caller, so a partial copy is not taken as done.
            for (int r; (r = from.read(buf)) != -1;) {
                to.write(buf, 0, r);// 表示写了缓冲区的r个字节
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
