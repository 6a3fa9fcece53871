package com.mobile.bizo.common;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HashHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void md5IsLowercaseHexOfUtf8Bytes() throws Exception {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", HashHelper.calculateMD5(""));
        // leading zero bytes keep their two digits
        assertEquals("0cc175b9c0f1b6a831c399e269772661", HashHelper.calculateMD5("a"));
        File file = folder.newFile();
        Files.write(file.toPath(), "zażółć".getBytes("UTF-8"));
        assertEquals(HashHelper.calculateMD5("zażółć"), HashHelper.calculateMD5(file));
    }
}
