/*
 * Tests how PublicChatMessage builds its display nick and how the ChannelMessage copy paths treat
 * fields. The nick tests put medals on a message and compare the bracketed output of
 * getFormatNick. The copy test works by reflection. fill gives every instance field of
 * ChannelMessage a non-default value, and assertCopied then checks each field of the copy against
 * the source. The fields in NOT_COPIED are checked against a fresh message instead.
 */
package com.garvato.core.channel;

import static org.junit.Assert.*;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.garvato.core.medal.MedalBaseEntry;
import com.garvato.core.medal.MedalNobleEntry;
import com.garvato.core.medal.MedalTailEntry;
import com.garvato.core.medal.MedalTrueLoveEntry;
import com.yy.mobile.ui.actmedal.core.ActMedalInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChannelMessageTest {

    /**
     * Builds a common medal whose image key is shown in the output as "[key]".
     */
    private static ChatMedalInfo medal(String key, int pos, int priority) {
        ChatMedalInfo m = new ChatMedalInfo();
        m.imgKey = key;
        m.pos = pos;
        m.priority = priority;
        return m;
    }

    /**
     * Wraps one entry in a group under key 0, the shape that medalEntryList holds for each slot.
     */
    private static HashMap<Integer, MedalBaseEntry> group(MedalBaseEntry entry) {
        HashMap<Integer, MedalBaseEntry> g = new HashMap<>();
        g.put(0, entry);
        return g;
    }

    @Test
    public void formatNickPlacesCommonMedalsByPosAndPriority() {
        PublicChatMessage msg = new PublicChatMessage();
        msg.nickname = "Tom";
        // The medals are given out of order. Output "[a][b]Tom[c]" shows a (pos 1) and b (pos 2)
        // placed before the nick and c (pos 4) after it.
        msg.commonMedals = new ArrayList<>(Arrays.asList(medal("c", 4, 2), medal("a", 1, 0), medal("b", 2, 1)));
        assertEquals("[a][b]Tom[c]", msg.getFormatNick());
        // A second call gives the same string, so getFormatNick does not add to its result from
        // call to call.
        assertEquals("[a][b]Tom[c]", msg.getFormatNick());
        msg.commonMedals.add(medal("e", 3, 3));
        // e (pos 3) goes after the nick, ahead of c (pos 4).
        assertEquals("[a][b]Tom[e][c]", msg.getFormatNick());
        msg.commonMedals.add(medal("d", 5, 4));
        // Adding d at pos 5 leaves only [d] after the nick. e and c are dropped, while a and b
        // before the nick stay.
        assertEquals("[a][b]Tom[d]", msg.getFormatNick());
    }

    @Test
    public void formatNickAddsNotesOfUsableMedalEntriesInGroupOrder() {
        PublicChatMessage msg = new PublicChatMessage();
        msg.nickname = "Tom";
        MedalTrueLoveEntry trueLove = new MedalTrueLoveEntry();
        trueLove.treasureGroupMedalName = "x";
        trueLove.trueLoveLevel = 1;
        ActMedalInfo act = new ActMedalInfo();
        act.url = "u";
        // Slots are put in the order 2, 1, 3, yet the output lists noble before truelove. The
        // notes follow slot order, not insertion order.
        msg.medalEntryList.put(2, group(trueLove));
        msg.medalEntryList.put(1, group(new MedalNobleEntry(1, 0, 0)));
        msg.medalEntryList.put(3, group(new MedalTailEntry(0, act)));
        msg.medalEntryList.put(4, group(new MedalTailEntry(0, null)));
        msg.medalEntryList.put(5, group(new MedalNobleEntry(0, 0, 0)));
        msg.medalEntryList.put(6, null);
        // The usable entries give [noblelv], [truelove] and [tail]. Four slots add nothing: the
        // noble entry with a first argument of 0, the tail entry with a null ActMedalInfo, the
        // null group at slot 6, and the empty slot 5 entry.
        assertEquals("[noblelv][truelove]Tom[tail]", msg.getFormatNick());
        // A single-tail (pos 5) common medal replaces the tail notes.
        msg.commonMedals = new ArrayList<>(Arrays.asList(medal("d", 5, 0)));
        assertEquals("[noblelv][truelove]Tom[d]", msg.getFormatNick());
    }

    /**
     * The copy constructors leave these fields at a fresh message's values, not the source's.
     */
    private static final List<String> NOT_COPIED = Arrays.asList("ignore", "treeholeName", "tagsList", "nickNameColor");

    /** Gives every instance field of ChannelMessage a value that differs from its default. */
    private static void fill(ChannelMessage msg) throws Exception {
        // n counts the non-static fields. Each int or long field therefore gets its own value (1,
        // 2, 3, …), and each String field gets its own name. This way a copy that mixes up two
        // fields fails.
        int n = 1;
        for (Field f : ChannelMessage.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Class<?> t = f.getType();
            Object v;
            // The last branch calls the type's no-arg constructor. A new field type that is not
            // listed and has no such constructor makes fill throw.
            if (t == String.class) v = f.getName();
            else if (t == long.class) v = (long) n;
            else if (t == int.class) v = n;
            else if (t == boolean.class) v = true;
            else if (t == ChannelMessage.ChannelMsgType.class) v = ChannelMessage.ChannelMsgType.NOTICE_MESSAGE_TYPE;
            else if (t == SpannableStringBuilder.class) v = new SpannableStringBuilder("s");
            else if (t == WeakReference.class) v = new WeakReference<TextView>(null);
            else if (t == StringBuilder.class) v = new StringBuilder("b");
            else if (t == List.class) v = new ArrayList<>();
            else if (t == Map.class || t == HashMap.class) v = new HashMap<>();
            else if (t == IParser.class) v = new IParser() { };
            else v = t.getDeclaredConstructor().newInstance();
            // setAccessible is not called, so this works only for fields that this package can
            // reach.
            f.set(msg, v);
            n++;
        }
    }

    private static void assertCopied(ChannelMessage src, ChannelMessage copy) throws Exception {
        // blank supplies the expected value for the NOT_COPIED fields.
        ChannelMessage blank = new PublicChatMessage();
        for (Field f : ChannelMessage.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Object want = NOT_COPIED.contains(f.getName()) ? f.get(blank) : f.get(src);
            // Primitives, strings and null values are compared with equals. Every other value must
            // be the very same object.
            if (f.getType().isPrimitive() || f.getType() == String.class || want == null) {
                assertEquals(f.getName(), want, f.get(copy));
            } else {
                // Builders, maps, lists and the rest are shared, not cloned.
                assertSame(f.getName(), want, f.get(copy));
            }
        }
    }

    @Test
    public void copyConstructorsCopyListedFieldsAndShareReferences() throws Exception {
        PublicChatMessage chat = new PublicChatMessage();
        fill(chat);
        // Each subclass's copy constructor is checked separately, because either one could copy a
        // different set of fields.
        assertCopied(chat, new PublicChatMessage(chat));
        NoticeMessage notice = new NoticeMessage();
        fill(notice);
        assertCopied(notice, new NoticeMessage(notice));

        // Unlike the copy constructors above, getInstanceCopy keeps ignore and shares tagsList
        // with the source. Both are NOT_COPIED fields. The clone's runtime class is the source's
        // class.
        ChannelMessage clone = chat.getInstanceCopy();
        assertNotSame(chat, clone);
        assertEquals(PublicChatMessage.class, clone.getClass());
        assertEquals(chat.ignore, clone.ignore);
        assertSame(chat.medals, clone.medals);
        assertSame(chat.tagsList, clone.tagsList);
    }
}
