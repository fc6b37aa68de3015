package com.nd.commplatform.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

	@Test
	public void messageTextSplitsIntoTextAndTags() {
		NdMsgContent content = new NdMsgContent();
		content.setText("Hi <tag type=\"101\" click=\"1\" params=\"1|7\">apply</tag> now");
		List tags = content.getTags();
		assertEquals(3, tags.size());
		NdTag tag = (NdTag) tags.get(1);
		assertEquals(101, tag.getType());
		assertTrue(tag.isClickable());
		assertEquals("apply", tag.getText());
		assertEquals(Arrays.asList("1", "7"), tag.getParams());
		NdTag text = (NdTag) tags.get(2);
		assertEquals(0, text.getType());
		assertFalse(text.isClickable());
		assertEquals(" now", text.getText());
		assertTrue(NdTag.parseTags(null).isEmpty());
	}

	/** The pay pages hand the buy info to the next activity as a Parcelable extra. */
	@Test
	public void buyInfoSurvivesParcel() {
		NdBuyInfo info = new NdBuyInfo();
		info.setGoodsId("g1");
		info.setGoodsName("Coins");
		info.setPrice(1.5);
		info.setOriginalPrice(2);
		info.setCount(3);
		info.setExtra("x");
		Parcel parcel = Parcel.obtain();
		parcel.writeParcelable(info, 0);
		parcel.setDataPosition(0);
		NdBuyInfo copy = parcel.readParcelable(NdBuyInfo.class.getClassLoader());
		assertEquals("g1", copy.getGoodsId());
		assertEquals("Coins", copy.getGoodsName());
		assertEquals(1.5, copy.getPrice(), 0);
		assertEquals(2, copy.getOriginalPrice(), 0);
		assertEquals(3, copy.getCount());
		assertEquals("x", copy.getExtra());
		parcel.recycle();
	}
}
