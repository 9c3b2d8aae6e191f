package com.zaltatra.gather.config;

import java.security.MessageDigest;

/** Encodes the device id as the lowercase hex MD5 of its UTF-8 bytes; null stays null. */
public final class IdEncoder {

    public static String encode(String id){
        if(id == null)
            return null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(id.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for(byte b : bytes)
                builder.append(String.format("%02x", b & 0xff));
            return builder.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
