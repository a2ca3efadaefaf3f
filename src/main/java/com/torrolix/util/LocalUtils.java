/*
 * Works on folders under the app cache directory. createFileDir also makes any missing parents.
 * getFileSize adds up file lengths depth first. delFile empties each folder before deleting it,
 * since File.delete fails on a folder that still has entries.
 */
package com.torrolix.util;

import android.content.Context;

import java.io.File;

/**
 * 应用缓存目录下的文件夹：创建、计算大小、清理
 */
public class LocalUtils {

	/**
	 * 缓存目录下的 dirName 文件夹，不存在时创建
	 */
	public static File createFileDir(Context context, String dirName) {
		File dir = new File(context.getCacheDir(), dirName);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * 文件或文件夹（含子文件夹）的字节数，不存在时为 0
	 */
	public static long getFileSize(File file) {
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] files = file.listFiles();
		// listFiles gives null for a path that does not exist or cannot be read, so such a path
		// adds 0.
		if (files != null) {
			for (File child : files) {
				size += getFileSize(child);
			}
		}
		return size;
	}

	/**
	 * 删除文件夹下的所有文件和文件夹，deleteThisPath 为 true 时也删除它本身
	 */
	public static void delFile(File file, boolean deleteThisPath) {
		File[] files = file.listFiles();
		if (files != null) {
			for (File child : files) {
				delFile(child, true);
			}
		}
		// With false the emptied folder itself stays, so its path can be used again at once.
		if (deleteThisPath) {
			file.delete();
		}
	}
}
