/*
 * Round-trips a model through JsonEncoder and JsonDecoder. Only fields annotated with JsonField
 * are mapped, under the name the annotation gives, and list fields name their element type there
 * too. Encoding formats dates through the parser passed to setConfig and, per the asserts, writes
 * enums by ordinal when indent is on and by name when it is off. Decoding tolerates a leading byte
 * order mark, numbers sent as strings and two date forms.
 */
package com.prilevex.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.prilevex.DateTime;
import com.prilevex.service.decode.JsonDecoder;
import com.prilevex.service.encode.JsonEncoder;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Models to and from JSON through the encoder and decoder the service metadata configures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonCodingTest {

	public enum Level { Low, Middle, High }

	public static class Item {
		@JsonField(name = "Name")
		public String name;
	}

	public static class Model {
		@JsonField(name = "Id")
		public int id;
		@JsonField(name = "Title")
		public String title;
		@JsonField(name = "Start")
		public DateTime start;
		@JsonField(name = "Level")
		public Level level;
		/**
		 * type names the element class because the list's generic type is erased at runtime.
		 */
		@JsonField(name = "Items", type = Item.class)
		public ArrayList<Item> items;
		/**
		 * Starts as an empty list so the decode test can see that an empty JSON array leaves it
		 * untouched.
		 */
		@JsonField(name = "Tags", type = Item.class)
		public ArrayList<Item> tags = new ArrayList<Item>();
		public String notMapped = "x";
	}

	@Test
	public void encodesMappedFieldsWithDateParserAndEnumMode() throws Exception {
		Model model = new Model();
		model.id = 7;
		model.start = new DateTime(2015, 3, 7, 8, 5, 9, 0);
		model.level = Level.High;
		model.items = new ArrayList<Item>();
		model.items.add(new Item());
		model.items.get(0).name = "a";
		JsonEncoder encoder = new JsonEncoder();
		// The expected Start text shows this parser writes month and day unpadded but the time
		// padded.
		encoder.setConfig(new PlainDateParser());
		encoder.setIndent(true);

		JSONObject json = new JSONObject(encoder.serialize(model));

		assertEquals(7, json.getInt("Id"));
		assertEquals("2015-3-7 08:05:09", json.getString("Start"));
		// With indent on, the enum is written as its ordinal in text form: High has index 2.
		assertEquals("2", json.getString("Level"));
		assertEquals("a", json.getJSONArray("Items").getJSONObject(0).getString("Name"));
		// null fields are skipped and fields without JsonField are not written
		assertFalse(json.has("Title"));
		assertFalse(json.has("notMapped"));
		encoder.setIndent(false);
		assertEquals("High", new JSONObject(encoder.serialize(model)).getString("Level"));
		// A String passed in comes back unchanged, not quoted as JSON.
		assertEquals("已有", encoder.serialize("已有"));
	}

	@Test
	public void decodesNumbersDatesEnumsAndLists() throws Exception {
		JsonDecoder decoder = new JsonDecoder();

		// The leading byte order mark and the unmapped Other key must be skipped. Id arrives as a
		// string yet fills an int field, and Level 1 selects Middle by ordinal.
		Model plain = (Model) decoder.decode("\uFEFF{\"Id\":\"12\",\"Title\":5,\"Start\":\"2015-03-07 08:05:09\",\"Level\":1,"
				+ "\"Items\":[{\"Name\":\"a\"},{\"Name\":\"b\"}],\"Tags\":[],\"Other\":1}", Model.class);
		// The second date form holds epoch milliseconds plus an offset; the expected millis equal
		// the number inside, so the offset does not shift the value.
		Model ms = (Model) decoder.decode("{\"Start\":\"/Date(1425686709000+0800)/\",\"Level\":\"High\"}", Model.class);

		assertEquals(12, plain.id);
		// a number is not taken for a String field
		assertNull(plain.title);
		assertEquals(new DateTime(2015, 3, 7, 8, 5, 9, 0).getMillis(), plain.start.getMillis());
		assertEquals(Level.Middle, plain.level);
		assertEquals(2, plain.items.size());
		assertEquals("b", plain.items.get(1).name);
		// an empty array counts as absent: the initial value stays
		assertEquals(0, plain.tags.size());
		assertEquals(1425686709000L, ms.start.getMillis());
		assertEquals(Level.High, ms.level);
		// An object with no mapped keys and text that is not JSON both decode to null rather than
		// to an empty model.
		assertNull(decoder.decode("{}", Model.class));
		assertNull(decoder.decode("not json", Model.class));
	}
}
