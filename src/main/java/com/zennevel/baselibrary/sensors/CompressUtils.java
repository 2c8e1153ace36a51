/*
 * Converts between strings and zlib-format bytes. compress encodes a string's bytes and deflates
 * them at the default level with JZlib, while decompress and decompressStream inflate zlib data
 * from a byte array or an input stream with java.util.zip. The methods share no state. Each one
 * logs I/O errors rather than throwing them, so callers must check the result.
 */
package com.zennevel.baselibrary.sensors;

import com.jcraft.jzlib.ZOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class CompressUtils {
    public static byte[] compress(String data) {
        byte[] output = null;
        // getBytes uses the platform default charset, so the decompressed bytes must be decoded
        // with that same charset.
        final byte[] bytes = data.getBytes();

        ByteArrayOutputStream bos = null;
        ZOutputStream zo = null;
        try {
            bos = new ByteArrayOutputStream();
            // -1: zlib default compression level
            zo = new ZOutputStream(bos, -1);
            DataOutputStream outFlate = new DataOutputStream(zo);
            outFlate.write(bytes);
            outFlate.flush();
            // Closing the ZOutputStream finishes the zlib stream and writes its trailer, so bos
            // must be read only after this close or the output would be cut short.
            zo.close();
            output = bos.toByteArray();
            bos.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Null when an IOException occurred before toByteArray ran.
        return output;
    }
    public static byte[] decompressStream(InputStream in){
        InflaterInputStream decompressor = new InflaterInputStream(in);

        ByteArrayOutputStream bao = new ByteArrayOutputStream(1024);

        try{
            final byte[] buf = new byte[1024];
            int count;
            // Loops until read returns -1 at the end of the stream; any bytes inflated before an
            // IOException are still returned.
            while ((count = decompressor.read(buf,0,buf.length)) > 0) {
                bao.write(buf, 0, count);
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return bao.toByteArray();
    }

    public static byte[] decompress(byte[] data){
        // Starting from the input means that any failure below returns the original bytes
        // unchanged.
        byte[] output = data;
        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(output);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try{
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // Getting zero bytes while the inflater wants more input means the data stopped
                // before its end marker; without this check the loop would never finish.
                if (i == 0 && decompresser.needsInput()) {
                    throw new IOException("Incomplete zlib data");
                }
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Frees the inflater's native buffers once inflation is done.
        decompresser.end();
        return output;
    }
}
