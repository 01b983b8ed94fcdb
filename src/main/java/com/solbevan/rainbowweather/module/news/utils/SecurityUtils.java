/*
 * Hashes strings into lowercase hex digests. encryptToSHA runs SHA-1 and formats the result
 * through byte2hex, while md5 does its own nibble lookup. Both give two characters per digest
 * byte, so 40 and 32 characters. md5 returns an empty string for null or empty input.
 */
package com.solbevan.rainbowweather.module.news.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtils {
    // SHA1 加密
    public static final String encryptToSHA(String info) {
        byte[]digesta=null;
        try {
            // 得到一个SHA1的消息摘要
            MessageDigest alga = MessageDigest.getInstance("SHA1");
            // 添加要进行计算摘要的信息
            alga.update(info.getBytes());
            // 得到该摘要
            digesta = alga.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return byte2hex(digesta);
    }

    // 将byte[] 转换为 16 进制字符串
    public static final String  byte2hex(byte[]b) {
        String des="";
        String tmp=null;
        for (int i=0;i<b.length;i++){
            //将每个字节与0xFF进行与运算，再借助于Integer转化为16进制
            tmp=Integer.toHexString(b[i]&0xFF);
            // toHexString drops leading zeros, so a byte 0x0A gives "a", which is padded to "0a";
            // without this the output length would vary.
            if (tmp.length()==1){
                des+="0";
            }
            des+=tmp;
        }
        return des;
    }

    public final static String md5(String s) {
        if(TextUtils.isEmpty(s)){
            return "";
        }
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] strTemp = s.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to an int, so the mask keeps only its top four bits:
                // -1 gives 0xFFFFFFFF >>> 4 & 0xf = 0xf, the character 'f'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

}
