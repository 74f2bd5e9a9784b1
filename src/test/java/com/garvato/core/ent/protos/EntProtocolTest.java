/*
 * Round-trips a one-string-field nano message through the EntMessageNano bridge into a ByteString
 * and back, then checks how decoding failures surface. The Named subclass carries the hand-written
 * writeTo, computeSerializedSize and mergeFrom that the base class drives from toString and
 * unString. Robolectric supplies ShadowLog, so the test can count the error logged under the
 * "EntMessageNano" tag.
 */
package com.garvato.core.ent.protos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class EntProtocolTest {

    /** A message with one string field, as protocol modules write them. */
    public static class Named extends EntMessageNano {
        public String name = "";

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            out.writeString(1, name);
        }

        @Override
        protected int computeSerializedSize() {
            return CodedOutputByteBufferNano.computeStringSize(1, name);
        }

        @Override
        public Named mergeFrom(CodedInputByteBufferNano in) throws IOException {
            // readTag returns 0 at the end of input, which ends the loop once every byte is
            // consumed.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited string
                // written by writeTo.
                if (tag == 10) {
                    name = in.readString();
                } else if (!WireFormatNano.parseUnknownField(in, tag)) {
                    break;
                }
            }
            return this;
        }
    }

    @Test
    public void nanoMessageEncodesAndDecodes() {
        Named sent = new Named();
        sent.name = "hello";
        ByteString bytes = new ByteString();
        sent.toString(bytes);
        Named got = new Named();
        got.unString(bytes);
        assertEquals("hello", got.name);
    }

    @Test
    public void badBytesAreLoggedAndThrown() {
        ByteString bytes = new ByteString();
        // Tag 10 announces a five-byte string, but only one byte ('h') follows, so readString runs
        // past the end of the input.
        bytes.setBytes(new byte[]{10, 5, 'h'});
        // The test expects unString to wrap the IOException in a RuntimeException and to log
        // exactly one entry.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new Named().unString(bytes));
        assertTrue(thrown.getCause() instanceof IOException);
        assertEquals(1, ShadowLog.getLogsForTag("EntMessageNano").size());

        EntProtocolAdapter adapter = new EntProtocolAdapter(new Uint32(7), new Uint32(8));
        // The adapter is built from two Uint32 values and writes into the same buffer; the test
        // expects that buffer to still be three bytes long afterwards.
        adapter.toString(bytes);
        assertEquals(3, bytes.getBytes().length);
    }
}
