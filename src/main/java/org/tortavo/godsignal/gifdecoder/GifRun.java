/*
 * Decodes a GIF into a list of full-size Bitmaps and plays them on a SurfaceView. LoadGiff reads
 * the raw resource into memory, and decode walks its blocks with the cursor pos over data, filling
 * frames and delays in step. Only then does LoadGiff register the surface callback. surfaceCreated
 * starts a player thread that cycles through the frames, and surfaceDestroyed stops that thread
 * and joins it.
 */
package org.tortavo.godsignal.gifdecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a GIF resource on a SurfaceView: every frame is decoded up front, then a background thread
 * draws them in turn for as long as the surface exists.
 */
public class GifRun implements Runnable, SurfaceHolder.Callback {

	/**
	 * Filled only by decode, in step: delays.get(i), in milliseconds, belongs to frames.get(i).
	 */
	List<Bitmap> frames = new ArrayList<Bitmap>();
	List<Integer> delays = new ArrayList<Integer>();
	SurfaceHolder holder;
	Thread player;
	/**
	 * Written on the UI thread by the surface callbacks and read by the player thread.
	 */
	volatile boolean playing;

	byte[] data;
	int pos;

	public void LoadGiff(SurfaceView surface, Context context, int resourceId) {
		InputStream in = context.getResources().openRawResource(resourceId);
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			decode(bytes.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Registered after decoding, so the player never sees a half-filled list; if reading
		// failed, frames stay empty and run returns at once.
		surface.getHolder().addCallback(this);
	}

	/** Decodes every frame of a GIF87a or GIF89a file; anything else gives no frames. */
	void decode(byte[] gif) {
		data = gif;
		String header = new String(gif, 0, Math.min(6, gif.length));
		if (!header.equals("GIF87a") && !header.equals("GIF89a")) {
			return;
		}
		pos = 6;
		int width = readShort();
		int height = readShort();
		int packed = read();
		pos += 2; // background colour index and pixel aspect ratio
		// The table has 2 << n entries for the low three bits n, so packed 0x81 gives 4 entries;
		// with bit 0x80 clear, no entries are read.
		int[] globalColours = readColours((packed & 0x80) != 0 ? 2 << (packed & 7) : 0);
		// One canvas serves all frames: each image is painted over the last, so pixels it leaves
		// out or marks transparent keep the earlier colour.
		int[] canvas = new int[width * height];
		int delay = 0, transparent = -1;

		while (pos < data.length) {
			int block = read();
			if (block == 0x21) { // extension
				int label = read();
				if (label == 0xF9) { // graphic control extension
					read(); // block size
					int flags = read();
					// Converts hundredths of a second to milliseconds, so 7 becomes 70.
					delay = readShort() * 10;
					int index = read();
					transparent = (flags & 1) != 0 ? index : -1;
				}
				// For a graphic control block this reads the terminator after its four bytes; for
				// any other extension it skips every sub-block.
				skipBlocks();
			} else if (block == 0x2C) { // image descriptor
				int left = readShort(), top = readShort();
				int w = readShort(), h = readShort();
				packed = read();
				int[] colours = (packed & 0x80) != 0 ? readColours(2 << (packed & 7)) : globalColours;
				int[] pixels = lzw(read(), w * h);
				boolean interlaced = (packed & 0x40) != 0;
				for (int i = 0; i < h; i++) {
					int row = top + (interlaced ? interlacedRow(i, h) : i);
					for (int x = 0; x < w; x++) {
						int index = pixels[i * w + x];
						// Drops transparent pixels and clips pixels that fall right of or below
						// the logical screen.
						if (index != transparent && row < height && left + x < width) {
							canvas[row * width + left + x] = colours[index];
						}
					}
				}
				Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				frame.setPixels(canvas, 0, width, 0, 0, width, height);
				frames.add(frame);
				delays.add(delay);
				delay = 0;
				transparent = -1;
			} else { // trailer, or the end of the data
				break;
			}
		}
	}

	/** The row that the i-th stored row of an interlaced image stands for (passes of 8, 8, 4, 2). */
	static int interlacedRow(int i, int h) {
		// For h = 8 the pass sizes are 1, 1, 2 and 4, so stored rows 0 to 7 map to rows 0, 4, 2,
		// 6, 1, 3, 5, 7.
		int pass1 = (h + 7) / 8, pass2 = (h + 3) / 8, pass3 = (h + 1) / 4;
		if (i < pass1) {
			return i * 8;
		} else if (i < pass1 + pass2) {
			return (i - pass1) * 8 + 4;
		} else if (i < pass1 + pass2 + pass3) {
			return (i - pass1 - pass2) * 4 + 2;
		}
		return (i - pass1 - pass2 - pass3) * 2 + 1;
	}

	/** Decodes the image's LZW data sub-blocks into count colour indices. */
	int[] lzw(int minCodeSize, int count) {
		int[] pixels = new int[count];
		// Codes below clear stand for single indices; minCodeSize 2 gives clear 4, end 5 and first
		// free code 6.
		int clear = 1 << minCodeSize, end = clear + 1;
		// Twelve-bit codes cap the table at 4096 entries; the stack holds the longest chain plus
		// the extra index pushed for a code not yet defined.
		int[] prefix = new int[4096], suffix = new int[4096], stack = new int[4097];
		for (int i = 0; i < clear; i++) {
			suffix[i] = i;
		}
		int codeSize = minCodeSize + 1, next = end + 1, old = -1, firstOfOld = 0;
		int bits = 0, bitCount = 0, blockLeft = 0, out = 0;

		while (out < count) {
			// Pulls bytes lowest bit first and opens each new sub-block by its size byte; a zero
			// size ends the data early and leaves the remaining pixels at index 0.
			while (bitCount < codeSize) {
				if (blockLeft == 0) {
					blockLeft = read();
					if (blockLeft == 0) {
						return pixels;
					}
				}
				bits |= read() << bitCount;
				bitCount += 8;
				blockLeft--;
			}
			int code = bits & ((1 << codeSize) - 1);
			bits >>>= codeSize;
			bitCount -= codeSize;

			if (code == clear) {
				codeSize = minCodeSize + 1;
				next = end + 1;
				old = -1;
				continue;
			}
			if (code == end) {
				break;
			}
			int top = 0, current = code;
			if (old >= 0 && code >= next) { // the code being defined: old's string and its first index
				stack[top++] = firstOfOld;
				current = old;
			}
			while (current >= clear) {
				stack[top++] = suffix[current];
				current = prefix[current];
			}
			stack[top++] = suffix[current];
			// The first code after a clear defines nothing, and the table stops growing at 4096
			// entries.
			if (old >= 0 && next < 4096) {
				prefix[next] = old;
				suffix[next] = suffix[current];
				next++;
				// Widens codes as soon as the next free code needs the extra bit: with codeSize 3,
				// defining code 7 makes next 8, so codes then take 4 bits.
				if (next == 1 << codeSize && codeSize < 12) {
					codeSize++;
				}
			}
			while (top > 0 && out < count) {
				pixels[out++] = stack[--top];
			}
			old = code;
			// The first index of this code's string, which is needed if the next code is the one
			// about to be defined.
			firstOfOld = suffix[current];
		}
		// Skips the rest of the current sub-block and every one after it up to the terminator, so
		// the cursor lands on the next block.
		pos += blockLeft;
		skipBlocks();
		return pixels;
	}

	int[] readColours(int count) {
		int[] colours = new int[256];
		for (int i = 0; i < count; i++) {
			colours[i] = 0xFF000000 | read() << 16 | read() << 8 | read();
		}
		return colours;
	}

	void skipBlocks() {
		for (int size; (size = read()) > 0;) {
			pos += size;
		}
	}

	int readShort() {
		return read() | read() << 8;
	}

	int read() {
		// Past the end this gives 0 without moving the cursor, so every loop that reads a size
		// byte stops on truncated data.
		return pos < data.length ? data[pos++] & 0xFF : 0;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		this.holder = holder;
		playing = true;
		player = new Thread(this);
		player.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		playing = false;
		// The interrupt wakes the sleeping player, and join waits, so no frame is drawn after the
		// surface is gone.
		player.interrupt();
		try {
			player.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Draws the frames in turn, each for its delay, starting over after the last. */
	@Override
	public void run() {
		for (int i = 0; playing && !frames.isEmpty(); i = (i + 1) % frames.size()) {
			Canvas canvas = holder.lockCanvas();
			// lockCanvas gives null when the surface can't be drawn; the frame is then skipped,
			// but its delay still passes.
			if (canvas != null) {
				canvas.drawBitmap(frames.get(i), null,
						new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
				holder.unlockCanvasAndPost(canvas);
			}
			try {
				Thread.sleep(delays.get(i));
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
