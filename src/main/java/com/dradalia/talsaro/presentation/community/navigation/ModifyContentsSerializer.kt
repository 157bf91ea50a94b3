/*
 * Converts ModifyContents to and from kotlinx.serialization formats as a nine-element structure:
 * board, category, post and comment ids, a content type, title, contents, picture list and route.
 * Writing is delegated to ModifyContents.writeSelf. Reading decodes the elements in order or by
 * index and sets one flag bit per element. Six of those bits must be present before the object is
 * built, and route takes the MODIFY_CONTENTS default when it is absent.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ModifyContentsSerializer : GeneratedSerializer<ModifyContents> {
    /**
     * categoryId, title and route are the elements marked optional, so formats may omit them.
     * commentId is nullable yet not optional, so it must appear even when it is null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dradalia.talsaro.presentation.community.navigation.CommunityDestination.ModifyContents") {
        // Element indices must match the order of childSerializers.
        val children = childSerializers()
        element("boardId", children[0].descriptor, isOptional = false)
        element("categoryId", children[1].descriptor, isOptional = true)
        element("postId", children[2].descriptor, isOptional = false)
        element("commentId", children[3].descriptor, isOptional = false)
        element("type", children[4].descriptor, isOptional = false)
        element("title", children[5].descriptor, isOptional = true)
        element("contents", children[6].descriptor, isOptional = false)
        element("pictureList", children[7].descriptor, isOptional = false)
        element("route", children[8].descriptor, isOptional = true)
    }
    
    /**
     * The type element's serializer is taken from ModifyContents.fieldSerializers at position 4,
     * the same slot deserialize reads. The other eight come from Long and String serializers, with
     * nullable wrappers for categoryId, commentId and title.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val additionalChildren = ModifyContents.fieldSerializers
        val longSerializer = Long.serializer()
        val nullableLongSerializer = Long.serializer().nullable
        val nullableStringSerializer = String.serializer().nullable
        val stringSerializer = String.serializer()
        return arrayOf(
            longSerializer,
            nullableLongSerializer,
            longSerializer,
            nullableLongSerializer,
            additionalChildren[4],
            nullableStringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer
        )
    }
    
    override fun deserialize(decoder: Decoder): ModifyContents {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        val typeSerializers = ModifyContents.fieldSerializers
        // Flag bits by element index: boardId 1, categoryId 2, postId 4, commentId 8, type 16,
        // title 32, contents 64, pictureList 128, route 256.
        var flags: Int = 0
        var boardId: Long = 0L
        var categoryId: Long? = null
        var postId: Long = 0L
        var commentId: Long? = null
        var type: ContentsType? = null
        var title: String? = null
        var contents: String? = null
        var pictureList: String? = null
        var route: String? = null
        // Sequential mode reads all nine elements in declaration order and passes null as the
        // previous value for each serializable element.
        if (compositeDecoder.decodeSequentially()) {
            boardId = compositeDecoder.decodeLongElement(serialDesc, 0)
            flags = flags or 1
            categoryId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, Long.serializer(), null)
            flags = flags or 2
            postId = compositeDecoder.decodeLongElement(serialDesc, 2)
            flags = flags or 4
            commentId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, Long.serializer(), null)
            flags = flags or 8
            // The decoded value is cast to ContentsType, so a serializer in that slot that
            // produced another type would fail here with ClassCastException.
            type = compositeDecoder.decodeSerializableElement(serialDesc, 4, typeSerializers[4], null) as ContentsType
            flags = flags or 16
            title = compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), null)
            flags = flags or 32
            contents = compositeDecoder.decodeStringElement(serialDesc, 6)
            flags = flags or 64
            pictureList = compositeDecoder.decodeStringElement(serialDesc, 7)
            flags = flags or 128
            route = compositeDecoder.decodeStringElement(serialDesc, 8)
            flags = flags or 256
        }
        else {
            var index: Int = 0
            var endOfInput: Boolean = false
            while (endOfInput.not()) {
                // Indexed mode loops until the decoder returns -1, and any unknown index throws.
                // Nullable and type elements pass the value read so far as previousValue, so a
                // repeated index decodes with the earlier value available.
                index = compositeDecoder.decodeElementIndex(serialDesc)
                when (index) {
                    -1 -> {
                        endOfInput = true
                    }
                    0 -> {
                        boardId = compositeDecoder.decodeLongElement(serialDesc, 0)
                        flags = flags or 1
                    }
                    1 -> {
                        categoryId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, Long.serializer(), categoryId)
                        flags = flags or 2
                    }
                    2 -> {
                        postId = compositeDecoder.decodeLongElement(serialDesc, 2)
                        flags = flags or 4
                    }
                    3 -> {
                        commentId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, Long.serializer(), commentId)
                        flags = flags or 8
                    }
                    4 -> {
                        type = compositeDecoder.decodeSerializableElement(serialDesc, 4, typeSerializers[4], type) as ContentsType
                        flags = flags or 16
                    }
                    5 -> {
                        title = compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), title)
                        flags = flags or 32
                    }
                    6 -> {
                        contents = compositeDecoder.decodeStringElement(serialDesc, 6)
                        flags = flags or 64
                    }
                    7 -> {
                        pictureList = compositeDecoder.decodeStringElement(serialDesc, 7)
                        flags = flags or 128
                    }
                    8 -> {
                        route = compositeDecoder.decodeStringElement(serialDesc, 8)
                        flags = flags or 256
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        compositeDecoder.endStructure(serialDesc)
        // boardId, postId, commentId, type, contents and pictureList are required
        if ((flags and 221) != 221) {
            // 221 is 1 + 4 + 8 + 16 + 64 + 128, the bits of the six required elements. For
            // example, input without pictureList lacks bit 128, so masking yields at most 93
            // instead of 221 and the exception is thrown.
            throwMissingFieldException(flags, 221, serialDesc)
        }
        // The !! operators rely on the mask check having already thrown whenever type, contents or
        // pictureList was never decoded. categoryId, commentId and title may stay null.
        return ModifyContents(boardId = boardId, categoryId = categoryId, postId = postId, commentId = commentId, type = type!!, title = title, contents = contents!!, pictureList = pictureList!!, route = route ?: CommunityDestinationRoute.MODIFY_CONTENTS.route)
    }
    
    /**
     * ModifyContents.writeSelf writes the elements, bracketed by beginStructure and endStructure
     * as every structure write requires.
     */
    override fun serialize(encoder: Encoder, value: ModifyContents) {
        val serialDesc = descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        ModifyContents.writeSelf(value,  compositeOutput, serialDesc)
        compositeOutput.endStructure(serialDesc)
    }
}
