/*
 * Defines six wire messages that share one max type and are told apart by min types 1 to 6.
 * Requests build their bytes in toString with Pack, and responses read theirs in unString with
 * Unpack. The field order in each method is the wire layout, so writer and reader must keep the
 * same sequence. registerProtocols adds all six classes to ProtosMapper.
 */
package com.garvato.core.vip.dressup

import com.yy.mobile.yyprotocol.core.ByteString
import com.yy.mobile.yyprotocol.core.MarshalContainer
import com.yy.mobile.yyprotocol.core.Pack
import com.yy.mobile.yyprotocol.core.Uint32
import com.yy.mobile.yyprotocol.core.UnmarshalContainer
import com.yy.mobile.yyprotocol.core.Unpack
import com.garvato.core.ent.ProtosMapper
import com.garvato.core.ent.protos.IEntProtocol

/**
 * 用户装扮
 */
@Suppress("MemberVisibilityCanBePrivate", "PropertyName")
class DressupProtocol {
    companion object {
        //服务端的消息号。
        private val MaxMsgType = Uint32(9536)

        /**
         * Exposes the private constant so each nested class can initialise sMaxType from it.
         */
        val maxMsgType: Uint32
            get() = MaxMsgType

        /**
         * Registers each request with its response, so pairs sit together: min types 1 and 2, 3
         * and 4, 5 and 6.
         */
        fun registerProtocols() {
            ProtosMapper.add(DressUpMgrLoadReq::class.java)
            ProtosMapper.add(DressUpMgrLoadRsp::class.java)
            ProtosMapper.add(QueryDressUpReq::class.java)
            ProtosMapper.add(QueryDressUpRsp::class.java)
            ProtosMapper.add(BatchQueryDressUpReq::class.java)
            ProtosMapper.add(BatchQueryDressUpRsp::class.java)
        }

    }

    /**
     * Request with min type 1; its response is DressUpMgrLoadRsp with min type 2.
     */
    class DressUpMgrLoadReq : IEntProtocol {
        val sMaxType: Uint32 = maxMsgType
        val sMinType: Uint32 = Uint32(1)
        var uid: Uint32 = Uint32(0)
        var version: String = ""
        var extend: HashMap<String, String> = HashMap()

        override fun getMaxType(): Uint32 {
            return sMaxType
        }

        override fun getMinType(): Uint32 {
            return sMinType
        }

        /**
         * Writes uid, then version, then the extend map, and stores the packed bytes in bs.
         */
        override fun toString(bs: ByteString) {
            val pack = Pack().apply {
                push(uid)
                push(version)
                MarshalContainer.marshalMapStringString(this, extend)
            }
            bs.bytes = pack.toBytes()
        }

        /**
         * Decoding is empty, so an instance built from received bytes keeps its defaults.
         */
        override fun unString(bs: ByteString) {
        }

    }

    /**
     * Response with min type 2, carrying a result code, a version and a nested string config.
     */
    class DressUpMgrLoadRsp : IEntProtocol {
        val sMaxType: Uint32 = maxMsgType
        val sMinType: Uint32 = Uint32(2)
        var result: Uint32 = Uint32(0)
        var version: String = ""
        var config: Map<String, Map<String, String>> = LinkedHashMap()
        var extend: HashMap<String, String> = HashMap()

        override fun getMaxType(): Uint32 {
            return sMaxType
        }

        override fun getMinType(): Uint32 {
            return sMinType
        }

        /**
         * Encoding is empty, so bs is left unchanged.
         */
        override fun toString(bs: ByteString) {
        }

        override fun unString(bs: ByteString) {
            // Reads in wire order: result, version, the two-level config map, then extend; a
            // different order would misread every later field.
            Unpack(bs.bytes).apply {
                result = popUint32()
                version = popString()
                UnmarshalContainer.unmarshalMapStringMapStringString(this, config)
                UnmarshalContainer.unmarshalMapStringString(this, extend)
            }
        }

    }

    /**
     * Request with min type 3, asking for one user's dressup of one type.
     */
    class QueryDressUpReq : IEntProtocol {
        val sMaxType: Uint32 = maxMsgType
        val sMinType: Uint32 = Uint32(3)
        var uid: Uint32 = Uint32(0)
        var dressType: Uint32 = Uint32(0)
        var extend: HashMap<String, String> = HashMap()

        override fun getMaxType(): Uint32 {
            return sMaxType
        }

        override fun getMinType(): Uint32 {
            return sMinType
        }

        /**
         * Writes uid, dressType, then extend, in that order.
         */
        override fun toString(bs: ByteString) {
            val pack = Pack().apply {
                push(uid)
                push(dressType)
                MarshalContainer.marshalMapStringString(this, extend)
            }
            bs.bytes = pack.toBytes()
        }

        override fun unString(bs: ByteString) {
        }
    }

    /**
     * Response with min type 4; typeId is the single dressup id returned.
     */
    class QueryDressUpRsp : IEntProtocol {
        val sMaxType: Uint32 = maxMsgType
        val sMinType: Uint32 = Uint32(4)
        var result: Uint32 = Uint32(0)
        var typeId: Uint32 = Uint32(0)
        var extend: HashMap<String, String> = HashMap()

        override fun getMaxType(): Uint32 {
            return sMaxType
        }

        override fun getMinType(): Uint32 {
            return sMinType
        }

        override fun toString(bs: ByteString) {
        }

        override fun unString(bs: ByteString) {
            // Reads result, typeId, then extend, matching the wire order.
            Unpack(bs.bytes).apply {
                result = popUint32()
                typeId = popUint32()
                UnmarshalContainer.unmarshalMapStringString(this, extend)
            }
        }

    }

    /**
     * Request with min type 5, asking for one dressup type across many users.
     */
    class BatchQueryDressUpReq : IEntProtocol {
        val sMaxType: Uint32 = maxMsgType
        val sMinType: Uint32 = Uint32(5)
        /**
         * A HashSet, so a uid added twice is sent once, and the send order is not fixed.
         */
        var uids: HashSet<Uint32> = HashSet()
        var dressType: Uint32 = Uint32(0)
        var extend: HashMap<String, String> = HashMap()

        override fun getMaxType(): Uint32 {
            return sMaxType
        }

        override fun getMinType(): Uint32 {
            return sMinType
        }

        override fun toString(bs: ByteString) {
            val pack = Pack().apply {
                // Writes the uid collection first, then dressType, then extend.
                MarshalContainer.marshalColUint32(this, uids)
                push(dressType)
                MarshalContainer.marshalMapStringString(this, extend)
            }
            bs.bytes = pack.toBytes()
        }

        override fun unString(bs: ByteString) {
        }

    }

    /**
     * Response with min type 6; each uid maps to its dressup id.
     */
    class BatchQueryDressUpRsp : IEntProtocol {
        val sMaxType: Uint32 = maxMsgType
        val sMinType: Uint32 = Uint32(6)
        var result: Uint32 = Uint32(0)
        var dressType: Uint32 = Uint32(0)
        /**
         * Users with no entry in the reply get no key here.
         */
        var uidDressUpId: HashMap<Uint32, Uint32> = HashMap()
        var extend: HashMap<String, String> = HashMap()

        override fun getMaxType(): Uint32 {
            return sMaxType
        }

        override fun getMinType(): Uint32 {
            return sMinType
        }

        override fun toString(bs: ByteString?) {
        }

        override fun unString(bs: ByteString) {
            // Reads result, dressType, the uid-to-id map, then extend.
            Unpack(bs.bytes).apply {
                result = popUint32()
                dressType = popUint32()
                UnmarshalContainer.unmarshalMapUint32Uint32(this, uidDressUpId)
                UnmarshalContainer.unmarshalMapStringString(this, extend)
            }
        }

        /**
         * Joins the four fields with commas after a fixed prefix, using each value's own toString.
         */
        fun toData(): String {
            return "BatchQueryDressUpRsp:$result, $dressType, $uidDressUpId, $extend"
        }

    }
}
