/*
 * Checks moment identity and category creation. Two moments count as equal when their mids match,
 * and a null mid never equals anything, not even another null-mid moment. Cloning copies scalar
 * fields but shares the message list. The single-list category factory returns the subclass that
 * carries the given uid.
 */
package com.garvato.core.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garvato.core.moment.msgParser.msg.Msg;

import org.junit.Test;

import java.util.ArrayList;

public class MomentInfoTest {

    /**
     * Builds a moment with only its mid set, so equality can be tested on mid alone.
     */
    private static MomentInfo moment(String mid) {
        MomentInfo info = new MomentInfo();
        info.mid = mid;
        return info;
    }

    @Test
    public void sameMidIsEqualAndCloneSharesMsgList() throws Exception {
        MomentInfo a = moment("m1");
        a.uid = 1;
        a.msgList = new ArrayList<Msg>();
        MomentInfo b = moment("m1");
        // b has a different uid and no message list, yet it still equals a, so equality and the
        // hash depend on mid.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        MomentInfo copy = a.clone();
        assertNotSame(a, copy);
        // The clone is shallow: both moments share one message list, so a change through either
        // one shows in both.
        assertSame(a.msgList, copy.msgList);
        assertEquals(1, copy.uid);

        assertNotEquals(a, moment("m2"));
        // A null mid makes equals false even between two such moments, so they cannot act as one
        // key.
        assertFalse(moment(null).equals(moment(null)));
        assertNotEquals(MomentNull.INSTANCE, moment(null));
        assertEquals(new MomentTitle("t"), new MomentTitle("t"));
    }

    @Test
    public void singleListIsForTheGivenUid() {
        MomentCategory category = MomentCategory.MOMENT_SINGLE_LIST(5);
        assertTrue(category instanceof MomentCategory.MomentSingleList);
        assertEquals(5L, ((MomentCategory.MomentSingleList) category).getUid());
        // Created this way, the category does not skip recommendations.
        assertFalse(((MomentCategory.MomentSingleList) category).getSkipRec());
    }
}
