package com.prilevex.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads the frame delays from the GIF blocks and renders frame i with android.graphics.Movie at
 * the sum of the delays before it.
 */
public class GifDecoder {

	ArrayList<GifFrame> frames = new ArrayList<GifFrame>();
	private ArrayList<Integer> startTimes = new ArrayList<Integer>();
	private Movie movie;
	private boolean cacheFrames;
	private boolean looping;

	/**
	 * A file that cannot be read or decoded gives no frames.
	 */
	public void load(String filePath) {
		frames.clear();
		startTimes.clear();
		movie = Movie.decodeFile(filePath);
		if (movie == null) {
			return;
		}
		try {
			int time = 0;
			for (int delay : readDelays(filePath)) {
				GifFrame frame = new GifFrame();
				frame.delay = delay;
				frames.add(frame);
				startTimes.add(time);
				time += delay;
			}
		} catch (IOException e) {
			e.printStackTrace();
			frames.clear();
			startTimes.clear();
		}
	}

	public int getFrameCount() {
		return frames.size();
	}

	/**
	 * With looping on, an index past the last frame wraps around to the start. With frame caching
	 * on, a frame is rendered once and kept in its GifFrame.
	 */
	public Bitmap getFrame(int index) {
		if (looping) {
			index = index % frames.size();
		}
		GifFrame frame = frames.get(index);
		if (frame.bitmap != null) {
			return frame.bitmap;
		}
		Bitmap bitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
		movie.setTime(startTimes.get(index));
		movie.draw(new Canvas(bitmap), 0, 0);
		if (cacheFrames) {
			frame.bitmap = bitmap;
		}
		return bitmap;
	}

	public void setCacheFrames(boolean cacheFrames) {
		this.cacheFrames = cacheFrames;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	/**
	 * One delay per image block, taken from the graphic control extension before it (1/100 s in
	 * the file), 0 when there is none.
	 */
	private static ArrayList<Integer> readDelays(String filePath) throws IOException {
		ArrayList<Integer> delays = new ArrayList<Integer>();
		DataInputStream in = new DataInputStream(new FileInputStream(filePath));
		try {
			// "GIF89a", then width, height, flags, background index and aspect ratio.
			in.skipBytes(10);
			int flags = in.readUnsignedByte();
			in.skipBytes(2);
			skipColorTable(in, flags);
			int delay = 0;
			while (true) {
				int block = in.readUnsignedByte();
				if (block == 0x21) {
					int label = in.readUnsignedByte();
					if (label == 0xF9) {
						// size 4, flags, delay (little endian), transparent index, terminator
						in.skipBytes(2);
						delay = (in.readUnsignedByte() | (in.readUnsignedByte() << 8)) * 10;
						in.skipBytes(2);
					} else {
						skipSubBlocks(in);
					}
				} else if (block == 0x2C) {
					// left, top, width, height, then the local flags
					in.skipBytes(8);
					skipColorTable(in, in.readUnsignedByte());
					// LZW minimum code size, then the image data
					in.skipBytes(1);
					skipSubBlocks(in);
					delays.add(delay);
					delay = 0;
				} else {
					// 0x3B trailer
					break;
				}
			}
		} finally {
			in.close();
		}
		return delays;
	}

	private static void skipColorTable(DataInputStream in, int flags) throws IOException {
		if ((flags & 0x80) != 0) {
			in.skipBytes(3 * (1 << ((flags & 0x07) + 1)));
		}
	}

	private static void skipSubBlocks(DataInputStream in) throws IOException {
		int size;
		while ((size = in.readUnsignedByte()) > 0) {
			in.skipBytes(size);
		}
	}
}
