/*
 * Defines seven protobuf message types and one enum for moving data: a sequence number with a
 * timestamp, an encrypted string with a timestamp, a status code, a file type, a file size with a
 * package count, and two chunk layouts that each carry a sequence number, a length and a UTF-8
 * text payload. The static block turns the embedded descriptor data into a file descriptor and
 * caches a descriptor and a field accessor table per message, which the reflective methods of the
 * messages and builders read. Each message is immutable once built, writes only fields that are
 * not zero or empty, and parses by looping over wire tags. Its Builder gathers values through
 * setters or merges and copies them into a new message in buildPartial. A parse failure carries
 * the partly read message, so a builder's parseAndMerge keeps what was read before it rethrows.
 */
package com.privevik.itrdc.uimiddle.loader;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class DataTransferProto {
   /**
    * Package-private and not final: getDescriptor() returns this field, and the static block reads
    * it back right after building. Every descriptor lookup in the class therefore depends on it
    * holding the built descriptor by the time internalBuildGeneratedFileFrom returns.
    */
   static Descriptors.FileDescriptor fileDescriptor;

   /**
    * Each Descriptor and FieldAccessorTable pair below is assigned exactly once in the static
    * block. The message classes return the descriptor from getDescriptor() and hand the table to
    * the protobuf base classes for reflective field access.
    */
   private static final Descriptors.Descriptor encryptedTimestampDescriptor;

   private static final GeneratedMessageV3.FieldAccessorTable encryptedTimestampFieldAccessorTable;

   private static final Descriptors.Descriptor statusDescriptor;

   private static final GeneratedMessageV3.FieldAccessorTable statusFieldAccessorTable;

   private static final Descriptors.Descriptor fileTypeDescriptor;

   private static final GeneratedMessageV3.FieldAccessorTable fileTypeFieldAccessorTable;

   private static final Descriptors.Descriptor fileInfoDescriptor;

   private static final GeneratedMessageV3.FieldAccessorTable fileInfoFieldAccessorTable;

   private static final Descriptors.Descriptor dataPacketDescriptor;

   private static final GeneratedMessageV3.FieldAccessorTable dataPacketFieldAccessorTable;

   private static final Descriptors.Descriptor dataContentDescriptor;

   private static final GeneratedMessageV3.FieldAccessorTable dataContentFieldAccessorTable;

   private static final Descriptors.Descriptor seqTimestampDescriptor;

   private static final GeneratedMessageV3.FieldAccessorTable seqTimestampFieldAccessorTable;

   // Builds the file descriptor, then caches each message's descriptor and field accessor table.
   static {
      // The serialized descriptor is held as Java string literals split into concatenated pieces.
      // internalBuildGeneratedFileFrom joins the array and parses the result as a file descriptor,
      // so the pieces must not be edited by hand.
      String[] descriptorData = new String[]{
            "\n\027DataTransferProto.proto\"@\n\022EncryptedTi" +
            "mestamp\022\027\n\017EncryptedString\030\001 \001(\t\022\021\n\tTime" +
            "stamp\030\002 \001(\003\"\030\n\006Status\022\016\n\006Status\030\001 \001(\005\" \n" +
            "\014FileTypeInfo\022\020\n\010FileType\030\001 \001(\005\"3\n\tFileI" +
            "nfo2\022\020\n\010FileSize\030\001 \001(\005\022\024\n\014PackageCount\030\002" +
            " \001(\005\"8\n\nDataPacket\022\017\n\007DataLen\030\001 \001(\005\022\014\n\004D" +
            "ata\030\002 \001(\t\022\013\n\003Seq\030\003 \001(\005\"9\n\013DataContent\022\013\n" +
            "\003Seq\030\001 \001(\005\022\017\n\007DataLen\030\002 \001(\005\022\014\n\004Data\030\003 \001(" +
            "\t\".\n\014SeqTimestamp\022\013\n\003Seq\030\001 \001(\005\022\021\n\tTimest" +
            "amp\030\002 \001(\003*\231\001\n\013MessageType\022\017\n\013PROTO_START" +
            "\020\000\022\t\n\004AUTH\020\221N\022\r\n\010AUTH_RES\020\222N\022\032\n\025DOWN_SPE" +
            "ED_TEST_START\020\223N\022\020\n\013DATA_HEADER\020\224N\022\021\n\014DA" +
            "TA_CONTENT\020\225N\022\014\n\007UP_DATA\020\226N\022\020\n\013UP_DATA_R" +
            "ES\020\227NB7\n\"com.privevik.itrdc.uimiddle.loa" +
            "derB\021DataTransferProtob\006proto3"
      };
      DescriptorAssigner assigner = new DescriptorAssigner();
      // The empty dependency array means the descriptor imports no other proto files. The assigner
      // is handed the built descriptor before this call returns, and the lookups below read it
      // through getDescriptor().
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      // getMessageTypes() lists messages in declaration order, so the indexes 0 to 6 must follow
      // that order. Each name array given to a FieldAccessorTable must list that message's fields
      // in the same order, because the table pairs names with fields by position and uses them to
      // find the get and set methods.
      encryptedTimestampDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      // The table is created without classes here. ensureFieldAccessorsInitialized, called from
      // each internalGetFieldAccessorTable, binds it to the message and builder classes on first
      // reflective use.
      encryptedTimestampFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(encryptedTimestampDescriptor, new String[]{"EncryptedString", "Timestamp"});
      statusDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      statusFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(statusDescriptor, new String[]{"Status"});
      fileTypeDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
      fileTypeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(fileTypeDescriptor, new String[]{"FileType"});
      fileInfoDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
      fileInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(fileInfoDescriptor, new String[]{"FileSize", "PackageCount"});
      dataPacketDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(4);
      dataPacketFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(dataPacketDescriptor, new String[]{"DataLen", "Data", "Seq"});
      dataContentDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(5);
      dataContentFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(dataContentDescriptor, new String[]{"Seq", "DataLen", "Data"});
      seqTimestampDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(6);
      seqTimestampFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(seqTimestampDescriptor, new String[]{"Seq", "Timestamp"});
   }

   /**
    * Returns the shared file descriptor that MessageType and every message's getDescriptor()
    * depend on. Before the static block has run it would be whatever fileDescriptor holds.
    */
   public static Descriptors.FileDescriptor getDescriptor() {
      return DataTransferProto.fileDescriptor;
   }

   /**
    * Declares no accessors of its own, so code typed against this interface gets only the
    * reflective MessageOrBuilder methods, not getSeq or getTimestamp.
    */
   public interface SeqTimestampOrBuilder extends MessageOrBuilder {
   }

   /**
    * Holds field 1, an int32 seq, and field 2, an int64 timestamp, as writeTo and the parsing
    * switch show. Both default to zero, and a zero value is never put on the wire.
    */
   public static final class SeqTimestamp extends GeneratedMessageV3 implements SeqTimestampOrBuilder {
      public static SeqTimestamp getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return DataTransferProto.seqTimestampDescriptor;
      }

      /**
       * Parses a whole byte array through PARSER. Malformed bytes raise
       * InvalidProtocolBufferException. An empty array gives a message equal to the default
       * instance, with seq 0 and timestamp 0.
       */
      public static SeqTimestamp parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return unknownFields;
      }

      /**
       * Used by buildPartial. The base constructor takes the builder's unknown fields, and -1
       * marks the initialization check as not yet run.
       */
      private SeqTimestamp(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         memoizedIsInitialized = -1;
      }

      /**
       * Serves both DEFAULT_INSTANCE and the parsing constructor, so any field absent from the
       * input keeps the zero set here.
       */
      private SeqTimestamp() {
         memoizedIsInitialized = -1;
         seq = 0;
         timestamp = 0L;
      }

      @Override
      public final boolean isInitialized() {
         // -1 means not checked yet. No field is tested, so the first call stores 1 and later
         // calls return straight from the cached byte.
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         GeneratedMessageV3.FieldAccessorTable table = DataTransferProto.seqTimestampFieldAccessorTable;
         table.ensureFieldAccessorsInitialized(DataTransferProto.SeqTimestamp.class, DataTransferProto.SeqTimestamp.Builder.class);
         return table;
      }

      /**
       * Zero values are skipped, so a message with default values writes only its unknown fields.
       * The fields must be written in the same set and with the same checks as getSerializedSize,
       * or the precomputed size will not match the bytes.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (seq != 0) {
            output.writeInt32(1, seq);
         }

         if (timestamp != 0L) {
            output.writeInt64(2, timestamp);
         }

         unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // memoizedSize stays -1 until first computed. Caching is sound because the message does
         // not change after it is built. Example: seq 1 and timestamp 300 cost 1+1 and 1+2 bytes,
         // 5 in all. A negative seq costs 11 bytes, because int32 is sign-extended to a ten-byte
         // varint.
         int sizeInt = memoizedSize;
         if (sizeInt != -1) {
            return sizeInt;
         } else {
            sizeInt = 0;
            if (seq != 0) {
               sizeInt += CodedOutputStream.computeInt32Size(1, seq);
            }
            if (timestamp != 0L) {
               sizeInt += CodedOutputStream.computeInt64Size(2, timestamp);
            }
            sizeInt += unknownFields.getSerializedSize();
            memoizedSize = sizeInt;
            return sizeInt;
         }
      }

      /**
       * Only PARSER calls this. It starts from the zero defaults and overwrites a field each time
       * its tag appears, so when a tag occurs twice the last value wins.
       */
      private SeqTimestamp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         // A null registry is rejected before any byte is read.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  // readTag returns 0 at the end of the input. A tag is the field number shifted
                  // left by three plus the wire type, so 8 is field 1 as a varint and 16 is field
                  // 2 as a varint.
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        seq = input.readInt32();
                        break;
                     case 16:
                        timestamp = input.readInt64();
                        break;
                     default:
                        // Any other tag goes to the base class, which records it in unknownFields
                        // so that writeTo can emit it again. A false return means an end-group
                        // tag, which ends the loop.
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               e.setUnfinishedMessage(this);
               throw e;
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
               wrapped.setUnfinishedMessage(this);
               throw wrapped;
            } finally {
               this.unknownFields = unknownFields.build();
               makeExtensionsImmutable();
            }
         }
      }

      @Override
      public Parser<SeqTimestamp> getParserForType() {
         return PARSER;
      }

      public int getSeq() {
         return seq;
      }

      public long getTimestamp() {
         return timestamp;
      }

      /**
       * Objects of other types go to the base-class comparison. Otherwise seq, timestamp and the
       * unknown field sets must all match.
       */
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof SeqTimestamp)) {
            return super.equals(obj);
         } else {
            DataTransferProto.SeqTimestamp other = (DataTransferProto.SeqTimestamp)obj;
            boolean result = true;
            result = result && getSeq() == other.getSeq();
            result = result && (getTimestamp() == other.getTimestamp());
            return !result ? false : unknownFields.equals(other.unknownFields);
         }
      }

      @Override
      public int hashCode() {
         // A value of 0 means not computed, so a hash that happens to be 0 is worked out again on
         // every call. The mix starts at 41 and folds in the descriptor's hash. For each field it
         // multiplies by 37 and adds the field number, then by 53 and adds the value. The unknown
         // fields are folded in last, times 29.
         int memoizedHashCode = this.memoizedHashCode;
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getSeq();
            hash = 37 * hash + 2;
            // Internal.hashLong folds the 64-bit timestamp into an int by XOR-ing its high and low
            // halves, so two timestamps can share a hash.
            hash = 53 * hash + Internal.hashLong(getTimestamp());
            hash = 29 * hash + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public SeqTimestamp getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Builder toBuilder() {
         // The default instance has nothing to copy, so it gets a fresh builder. Any other message
         // is merged into a fresh builder, which copies its non-zero fields and its unknown
         // fields.
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeSeqTimestamp(this);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * The shared empty instance from getDefaultInstance. The merge methods compare against it by
       * identity and return at once.
       */
      private static final SeqTimestamp DEFAULT_INSTANCE = new SeqTimestamp();

      /**
       * A single stateless parser shared by parseFrom, getParserForType and the builder's
       * parseAndMerge.
       */
      private static final Parser<SeqTimestamp> PARSER = new SeqTimestampParser();

      private static final class SeqTimestampParser extends AbstractParser<SeqTimestamp> {
         @Override
         public SeqTimestamp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SeqTimestamp(input, extensionRegistry);
         }
      }

      private static final long serialVersionUID = 0L;

      private int seq;
      private long timestamp;
      private byte memoizedIsInitialized;

      /**
       * Setters store values and call onChanged. build and buildPartial copy the values into a new
       * SeqTimestamp, so later setter calls do not touch messages already built.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SeqTimestampOrBuilder {
         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return DataTransferProto.seqTimestampDescriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DataTransferProto.seqTimestampFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(DataTransferProto.SeqTimestamp.class, DataTransferProto.SeqTimestamp.Builder.class);
            return table;
         }

         @Override
         public Builder clone() {
            return (Builder) super.clone();
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
         }

         /**
          * Routes through the base class's proto3 variant of the unknown-field setter rather than
          * the plain one.
          */
         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
         }


         /**
          * Delegates to parseAndMerge, so parsed non-zero fields overwrite the builder's values
          * and zero ones leave them unchanged.
          */
         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }


         @Override
         public SeqTimestamp getDefaultInstanceForType() {
            return DataTransferProto.SeqTimestamp.getDefaultInstance();
         }

         /**
          * isInitialized tests no field, so for a freshly built result it returns true, and build
          * gives the same message as buildPartial.
          */
         @Override
         public SeqTimestamp build() {
            DataTransferProto.SeqTimestamp result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public SeqTimestamp buildPartial() {
            // The builder-taking constructor picks up the builder's unknown fields. onBuilt then
            // marks the builder clean, so its next change notifies a parent builder again.
            DataTransferProto.SeqTimestamp result = new DataTransferProto.SeqTimestamp(this);
            result.seq = seq;
            result.timestamp = timestamp;
            onBuilt();
            return result;
         }

         /**
          * A SeqTimestamp takes the typed path. Any other message goes to the base class's
          * descriptor-driven merge.
          */
         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof DataTransferProto.SeqTimestamp) {
               return this.mergeSeqTimestamp((DataTransferProto.SeqTimestamp)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Only non-zero fields of other overwrite, so a merge can never reset a field to 0; that
          * takes setSeq(0) or a new builder. Example: a builder with seq 5 merged with seq 0 and
          * timestamp 9 ends with seq 5 and timestamp 9.
          */
         public Builder mergeSeqTimestamp(DataTransferProto.SeqTimestamp other) {
            if (other == DataTransferProto.SeqTimestamp.getDefaultInstance()) {
               return this;
            } else {
               if (other.getSeq() != 0) {
                  this.setSeq(other.getSeq());
               }

               if (other.getTimestamp() != 0L) {
                  this.setTimestamp(other.getTimestamp());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         /**
          * If parsing fails partway, the finally block still merges whatever message the exception
          * carried before the error leaves. unwrapIOException returns the underlying IOException
          * when the stream failed, and otherwise the parse exception itself.
          */
         public Builder parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DataTransferProto.SeqTimestamp parsedMessage = null;

            try {
               parsedMessage = (DataTransferProto.SeqTimestamp)DataTransferProto.SeqTimestamp.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (DataTransferProto.SeqTimestamp)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeSeqTimestamp(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Builder-side copies of the message fields, starting at zero, the same defaults as the
          * message.
          */
         private int seq;
         private long timestamp;

         private Builder() {
            this.forceInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.forceInitialization();
         }

         // Only reads the flag; no nested field builders need to be created.
         private void forceInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
         }

         public Builder setSeq(int value) {
            seq = value;
            this.onChanged();
            return this;
         }

         public Builder setTimestamp(long value) {
            timestamp = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Behaves like a fresh builder, because toBuilder on the default instance takes its
       * new-builder branch.
       */
      public static SeqTimestamp.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }
   }

   public interface DataContentOrBuilder extends MessageOrBuilder {
   }

   /**
    * Holds field 1 seq and field 2 dataLen, both int32, and field 3 data, a UTF-8 string. dataLen
    * is stored as given, and nothing here compares it with the length of data.
    */
   public static final class DataContent extends GeneratedMessageV3 implements DataContentOrBuilder {
      public static DataContent getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return DataTransferProto.dataContentDescriptor;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return unknownFields;
      }

      private DataContent(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         memoizedIsInitialized = -1;
      }

      /**
       * data starts as the empty String, so the conversions in getData and getDataBytes never meet
       * null.
       */
      private DataContent() {
         memoizedIsInitialized = -1;
         seq = 0;
         dataLen = 0;
         data = "";
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         GeneratedMessageV3.FieldAccessorTable table = DataTransferProto.dataContentFieldAccessorTable;
         table.ensureFieldAccessorsInitialized(DataTransferProto.DataContent.class, DataTransferProto.DataContent.Builder.class);
         return table;
      }

      /**
       * Emptiness is tested on the byte form. That call also caches data as a ByteString, so
       * writeString writes those bytes without encoding again.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (seq != 0) {
            output.writeInt32(1, seq);
         }

         if (dataLen != 0) {
            output.writeInt32(2, dataLen);
         }

         if (!this.getDataBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, data);
         }

         unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int sizeInt = memoizedSize;
         if (sizeInt != -1) {
            return sizeInt;
         } else {
            sizeInt = 0;
            if (seq != 0) {
               sizeInt += CodedOutputStream.computeInt32Size(1, seq);
            }
            if (dataLen != 0) {
               sizeInt += CodedOutputStream.computeInt32Size(2, dataLen);
            }
            // Example: seq 2, dataLen 3 and data "abc" cost 2 + 2 + (1 tag + 1 length + 3 bytes),
            // 9 bytes in all.
            if (!this.getDataBytes().isEmpty()) {
               sizeInt += GeneratedMessageV3.computeStringSize(3, data);
            }
            sizeInt += unknownFields.getSerializedSize();
            memoizedSize = sizeInt;
            return sizeInt;
         }
      }

      /**
       * Same loop as the other messages. Tag 26 is field 3 with wire type 2, a length-delimited
       * value (3 shifted left by three, plus 2).
       */
      private DataContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        seq = input.readInt32();
                        break;
                     case 16:
                        dataLen = input.readInt32();
                        break;
                     case 26:
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException, so a parsed data field always decodes
                        // cleanly.
                        data = input.readStringRequireUtf8();
                        break;
                     default:
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               e.setUnfinishedMessage(this);
               throw e;
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
               wrapped.setUnfinishedMessage(this);
               throw wrapped;
            } finally {
               this.unknownFields = unknownFields.build();
               makeExtensionsImmutable();
            }
         }
      }

      @Override
      public Parser<DataContent> getParserForType() {
         return PARSER;
      }

      public int getSeq() {
         return seq;
      }

      public int getDataLen() {
         return dataLen;
      }

      /**
       * data holds either a String or a ByteString. The first read of the bytes decodes them as
       * UTF-8 and caches the String in place of the bytes.
       */
      public String getData() {
         Object ref = data;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String value = bs.toStringUtf8();
            data = value;
            return value;
         }
      }


      /**
       * The reverse swap: it encodes the String once and caches the ByteString, so repeated sizing
       * and writing do not re-encode. Two threads may convert at the same moment, but both store
       * equal values.
       */
      public ByteString getDataBytes() {
         Object ref = data;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            data = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Compares data as decoded Strings, which may switch the cached form in both messages from
       * bytes to String.
       */
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof DataContent)) {
            return super.equals(obj);
         } else {
            DataTransferProto.DataContent other = (DataTransferProto.DataContent)obj;
            boolean result = true;
            result = result && getSeq() == other.getSeq();
            result = result && getDataLen() == other.getDataLen();
            result = result && this.getData().equals(other.getData());
            return !result ? false : unknownFields.equals(other.unknownFields);
         }
      }

      /**
       * Fields 1 to 3 are mixed in number order. data contributes the String hash of the decoded
       * text, so equal messages hash alike whichever form each one caches.
       */
      @Override
      public int hashCode() {
         int memoizedHashCode = this.memoizedHashCode;
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getSeq();
            hash = 37 * hash + 2;
            hash = 53 * hash + getDataLen();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getData().hashCode();
            hash = 29 * hash + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public DataContent getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeDataContent(this);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      /**
       * The empty shared instance. Its data is the empty String set by the no-argument
       * constructor.
       */
      private static final DataContent DEFAULT_INSTANCE = new DataContent();

      private static final Parser<DataContent> PARSER = new DataContentParser();

      private static final class DataContentParser extends AbstractParser<DataContent> {
         @Override
         public DataContent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new DataContent(input, extensionRegistry);
         }
      }

      private static final long serialVersionUID = 0L;

      private int seq;
      private int dataLen;
      /**
       * Holds either a String or a ByteString. It is volatile so that other threads see the
       * swapped reference once getData or getDataBytes stores it.
       */
      private volatile Object data;
      private byte memoizedIsInitialized;

      /**
       * Builds DataContent values. The seq and dataLen setters accept any int, and setData accepts
       * any non-null String.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DataContentOrBuilder {
         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return DataTransferProto.dataContentDescriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DataTransferProto.dataContentFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(DataTransferProto.DataContent.class, DataTransferProto.DataContent.Builder.class);
            return table;
         }

         @Override
         public Builder clone() {
            return (Builder) super.clone();
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
         }


         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }


         @Override
         public DataContent getDefaultInstanceForType() {
            return DataTransferProto.DataContent.getDefaultInstance();
         }

         @Override
         public DataContent build() {
            DataTransferProto.DataContent result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public DataContent buildPartial() {
            DataTransferProto.DataContent result = new DataTransferProto.DataContent(this);
            result.seq = seq;
            result.dataLen = dataLen;
            // The String or ByteString is shared by reference. Both are immutable, so the built
            // message cannot be changed through the builder afterwards.
            result.data = data;
            onBuilt();
            return result;
         }

         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof DataTransferProto.DataContent) {
               return this.mergeDataContent((DataTransferProto.DataContent)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * other.getData() converts other's data to a String before the check, so the object
          * copied next is that cached String. Empty data in other leaves the builder's data as it
          * was. Example: a builder with seq 4 and data "x", merged with seq 0, dataLen 2 and data
          * "", ends with seq 4, dataLen 2 and data "x".
          */
         public Builder mergeDataContent(DataTransferProto.DataContent other) {
            if (other == DataTransferProto.DataContent.getDefaultInstance()) {
               return this;
            } else {
               if (other.getSeq() != 0) {
                  this.setSeq(other.getSeq());
               }

               if (other.getDataLen() != 0) {
                  this.setDataLen(other.getDataLen());
               }

               if (!other.getData().isEmpty()) {
                  data = other.data;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         /**
          * Merges even a partly parsed message before rethrowing, so the builder may hold some
          * fields from an input that failed.
          */
         public Builder parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DataTransferProto.DataContent parsedMessage = null;

            try {
               parsedMessage = (DataTransferProto.DataContent)DataTransferProto.DataContent.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (DataTransferProto.DataContent)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeDataContent(parsedMessage);
               }

            }

            return this;
         }

         private int seq;
         private int dataLen;
         /**
          * Either a String or a ByteString, starting as the empty String. setData rejects null, so
          * the field never holds null.
          */
         private Object data;

         private Builder() {
            data = "";
            this.forceInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            data = "";
            this.forceInitialization();
         }

         // Only reads the flag; no nested field builders need to be created.
         private void forceInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
         }

         public Builder setSeq(int value) {
            seq = value;
            this.onChanged();
            return this;
         }

         public Builder setDataLen(int value) {
            dataLen = value;
            this.onChanged();
            return this;
         }


         /**
          * Null is rejected at once. The empty string is accepted and leaves field 3 out of the
          * output.
          */
         public Builder setData(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               data = value;
               this.onChanged();
               return this;
            }
         }

      }

      /**
       * Gives an empty builder through the default instance's toBuilder.
       */
      public static DataContent.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }
   }

   public interface DataPacketOrBuilder extends MessageOrBuilder {
   }

   /**
    * Holds the same three values as DataContent but numbers them differently: dataLen is field 1,
    * data field 2 and seq field 3. The two types do not share a wire layout. A DataPacket's
    * dataLen would read as a DataContent's seq, while its data and seq tags, 18 and 24, match no
    * DataContent case and end up as unknown fields.
    */
   public static final class DataPacket extends GeneratedMessageV3 implements DataPacketOrBuilder {
      public static DataPacket getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return DataTransferProto.dataPacketDescriptor;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return unknownFields;
      }

      private DataPacket(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         memoizedIsInitialized = -1;
      }

      /**
       * Zero and empty defaults shared by DEFAULT_INSTANCE and the parsing constructor.
       */
      private DataPacket() {
         memoizedIsInitialized = -1;
         dataLen = 0;
         data = "";
         seq = 0;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         GeneratedMessageV3.FieldAccessorTable table = DataTransferProto.dataPacketFieldAccessorTable;
         table.ensureFieldAccessorsInitialized(DataTransferProto.DataPacket.class, DataTransferProto.DataPacket.Builder.class);
         return table;
      }

      /**
       * Writes fields in number order, 1 to 3. Any that are zero or empty are skipped, and unknown
       * fields are appended last.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (dataLen != 0) {
            output.writeInt32(1, dataLen);
         }

         if (!this.getDataBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, data);
         }

         if (seq != 0) {
            output.writeInt32(3, seq);
         }

         unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // Example: dataLen 2, data "hi" and seq 300 cost 2 + (1 tag + 1 length + 2 bytes) + (1 +
         // 2), 9 bytes in all.
         int sizeInt = memoizedSize;
         if (sizeInt != -1) {
            return sizeInt;
         } else {
            sizeInt = 0;
            if (dataLen != 0) {
               sizeInt += CodedOutputStream.computeInt32Size(1, dataLen);
            }
            if (!this.getDataBytes().isEmpty()) {
               sizeInt += GeneratedMessageV3.computeStringSize(2, data);
            }
            if (seq != 0) {
               sizeInt += CodedOutputStream.computeInt32Size(3, seq);
            }
            sizeInt += unknownFields.getSerializedSize();
            memoizedSize = sizeInt;
            return sizeInt;
         }
      }

      /**
       * Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, and 24 is field 3 as a
       * varint. Other tags are kept as unknown fields.
       */
      private DataPacket(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        dataLen = input.readInt32();
                        break;
                     case 18:
                        // Invalid UTF-8 in data fails the whole parse, and the fields read so far
                        // travel on the exception.
                        data = input.readStringRequireUtf8();
                        break;
                     case 24:
                        seq = input.readInt32();
                        break;
                     default:
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               e.setUnfinishedMessage(this);
               throw e;
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
               wrapped.setUnfinishedMessage(this);
               throw wrapped;
            } finally {
               this.unknownFields = unknownFields.build();
               makeExtensionsImmutable();
            }
         }
      }

      @Override
      public Parser<DataPacket> getParserForType() {
         return PARSER;
      }

      public int getDataLen() {
         return dataLen;
      }

      /**
       * Decodes cached bytes to a String on first read and stores the String for later calls.
       */
      public String getData() {
         Object ref = data;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String value = bs.toStringUtf8();
            data = value;
            return value;
         }
      }


      /**
       * Encodes a cached String to bytes on first call and stores the ByteString, which writeTo
       * and getSerializedSize both use.
       */
      public ByteString getDataBytes() {
         Object ref = data;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            data = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public int getSeq() {
         return seq;
      }

      /**
       * Decodes a whole DataPacket from a byte array. Malformed input or invalid UTF-8 in data
       * raises InvalidProtocolBufferException.
       */
      public static DataPacket parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      /**
       * Types other than DataPacket fall to the base class. A DataContent with the same values is
       * therefore not treated as equal by this branch.
       */
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof DataPacket)) {
            return super.equals(obj);
         } else {
            DataTransferProto.DataPacket other = (DataTransferProto.DataPacket)obj;
            boolean result = true;
            result = result && getDataLen() == other.getDataLen();
            result = result && this.getData().equals(other.getData());
            result = result && getSeq() == other.getSeq();
            return !result ? false : unknownFields.equals(other.unknownFields);
         }
      }

      /**
       * Mixes dataLen, data and seq in field-number order. Each step multiplies by 37 and adds the
       * field number, then multiplies by 53 and adds the value.
       */
      @Override
      public int hashCode() {
         int memoizedHashCode = this.memoizedHashCode;
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getDataLen();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getData().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + getSeq();
            hash = 29 * hash + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public DataPacket getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Builder toBuilder() {
         // The default instance gets a fresh builder. Any other message is copied in through
         // mergeDataPacket, which skips zero and empty fields.
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeDataPacket(this);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * The empty shared instance that getDefaultInstance returns and mergeDataPacket compares
       * against by identity.
       */
      private static final DataPacket DEFAULT_INSTANCE = new DataPacket();

      private static final Parser<DataPacket> PARSER = new DataPacketParser();

      private static final class DataPacketParser extends AbstractParser<DataPacket> {
         @Override
         public DataPacket parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new DataPacket(input, extensionRegistry);
         }
      }

      private static final long serialVersionUID = 0L;

      private int dataLen;
      /**
       * String or ByteString, swapped lazily by the two data getters. It is volatile so that the
       * swap is seen by other threads.
       */
      private volatile Object data;
      private int seq;
      private byte memoizedIsInitialized;

      /**
       * The typed setters cover dataLen and seq. data reaches this builder through
       * mergeDataPacket, parseAndMerge, or the reflective setField with the field's descriptor.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DataPacketOrBuilder {
         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return DataTransferProto.dataPacketDescriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DataTransferProto.dataPacketFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(DataTransferProto.DataPacket.class, DataTransferProto.DataPacket.Builder.class);
            return table;
         }

         @Override
         public Builder clone() {
            return (Builder) super.clone();
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
         }


         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }


         @Override
         public DataPacket getDefaultInstanceForType() {
            return DataTransferProto.DataPacket.getDefaultInstance();
         }

         @Override
         public DataPacket build() {
            DataTransferProto.DataPacket result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public DataPacket buildPartial() {
            // Copies the three values as they stand. data is passed by reference, and String and
            // ByteString are both immutable.
            DataTransferProto.DataPacket result = new DataTransferProto.DataPacket(this);
            result.dataLen = dataLen;
            result.data = data;
            result.seq = seq;
            onBuilt();
            return result;
         }

         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof DataTransferProto.DataPacket) {
               return this.mergeDataPacket((DataTransferProto.DataPacket)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Only non-zero numbers and non-empty data overwrite the builder's values. Reading
          * other.getData() first leaves other.data cached as a String, which is what gets copied.
          */
         public Builder mergeDataPacket(DataTransferProto.DataPacket other) {
            if (other == DataTransferProto.DataPacket.getDefaultInstance()) {
               return this;
            } else {
               if (other.getDataLen() != 0) {
                  this.setDataLen(other.getDataLen());
               }

               if (!other.getData().isEmpty()) {
                  data = other.data;
                  this.onChanged();
               }

               if (other.getSeq() != 0) {
                  this.setSeq(other.getSeq());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         /**
          * On a parse error, whatever was read is merged before the IOException or parse exception
          * leaves this method.
          */
         public Builder parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DataTransferProto.DataPacket parsedMessage = null;

            try {
               parsedMessage = (DataTransferProto.DataPacket)DataTransferProto.DataPacket.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (DataTransferProto.DataPacket)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeDataPacket(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Builder copies of the message fields. data starts as the empty String in both
          * constructors.
          */
         private int dataLen;
         private Object data;
         private int seq;

         private Builder() {
            data = "";
            this.forceInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            data = "";
            this.forceInitialization();
         }

         // Only reads the flag; no nested field builders need to be created.
         private void forceInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
         }

         /**
          * Any int is stored, negative ones included, which serialize as ten-byte varints.
          */
         public Builder setDataLen(int value) {
            dataLen = value;
            this.onChanged();
            return this;
         }

         public Builder setSeq(int value) {
            seq = value;
            this.onChanged();
            return this;
         }

      }

      public static DataPacket.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }
   }

   public interface FileInfoOrBuilder extends MessageOrBuilder {
   }

   /**
    * Pairs field 1 fileSize with field 2 packageCount, both int32. A size above Integer.MAX_VALUE
    * cannot be held, and the two values are not checked against each other.
    */
   public static final class FileInfo2 extends GeneratedMessageV3 implements FileInfoOrBuilder {
      public static FileInfo2 getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return DataTransferProto.fileInfoDescriptor;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return unknownFields;
      }

      private FileInfo2(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         memoizedIsInitialized = -1;
      }

      /**
       * Both counts start at zero, so an empty input parses to fileSize 0 and packageCount 0.
       */
      private FileInfo2() {
         memoizedIsInitialized = -1;
         fileSize = 0;
         packageCount = 0;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         GeneratedMessageV3.FieldAccessorTable table = DataTransferProto.fileInfoFieldAccessorTable;
         table.ensureFieldAccessorsInitialized(DataTransferProto.FileInfo2.class, DataTransferProto.FileInfo2.Builder.class);
         return table;
      }

      /**
       * Writes fileSize, then packageCount, each only if it is not zero, followed by any unknown
       * fields.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (fileSize != 0) {
            output.writeInt32(1, fileSize);
         }

         if (packageCount != 0) {
            output.writeInt32(2, packageCount);
         }

         unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // Example: fileSize 1000 takes a two-byte varint plus a one-byte tag, and packageCount 4
         // takes 1 + 1, 5 bytes in all.
         int sizeInt = memoizedSize;
         if (sizeInt != -1) {
            return sizeInt;
         } else {
            sizeInt = 0;
            if (fileSize != 0) {
               sizeInt += CodedOutputStream.computeInt32Size(1, fileSize);
            }
            if (packageCount != 0) {
               sizeInt += CodedOutputStream.computeInt32Size(2, packageCount);
            }
            sizeInt += unknownFields.getSerializedSize();
            memoizedSize = sizeInt;
            return sizeInt;
         }
      }

      /**
       * Tag 8 fills fileSize and tag 16 fills packageCount, both as varints. A repeated tag keeps
       * the last value.
       */
      private FileInfo2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        fileSize = input.readInt32();
                        break;
                     case 16:
                        packageCount = input.readInt32();
                        break;
                     default:
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               e.setUnfinishedMessage(this);
               throw e;
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
               wrapped.setUnfinishedMessage(this);
               throw wrapped;
            } finally {
               this.unknownFields = unknownFields.build();
               makeExtensionsImmutable();
            }
         }
      }

      @Override
      public Parser<FileInfo2> getParserForType() {
         return PARSER;
      }

      public int getFileSize() {
         return fileSize;
      }

      public int getPackageCount() {
         return packageCount;
      }

      /**
       * Parses a whole array. InvalidProtocolBufferException on malformed bytes carries the partly
       * read FileInfo2.
       */
      public static FileInfo2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      /**
       * Equal only when both counts and the unknown fields match. Other types go to the base
       * comparison.
       */
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof FileInfo2)) {
            return super.equals(obj);
         } else {
            DataTransferProto.FileInfo2 other = (DataTransferProto.FileInfo2)obj;
            boolean result = true;
            result = result && getFileSize() == other.getFileSize();
            result = result && getPackageCount() == other.getPackageCount();
            return !result ? false : unknownFields.equals(other.unknownFields);
         }
      }

      /**
       * Mixes fileSize as field 1 and packageCount as field 2 into a hash that is computed once,
       * unless the result is 0.
       */
      @Override
      public int hashCode() {
         int memoizedHashCode = this.memoizedHashCode;
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getFileSize();
            hash = 37 * hash + 2;
            hash = 53 * hash + getPackageCount();
            hash = 29 * hash + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public FileInfo2 getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Builder toBuilder() {
         // Copies through mergeFileInfo, so a zero count in this message is not transferred, which
         // matches the builder's own zero default.
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFileInfo(this);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Empty shared instance, with both counts 0.
       */
      private static final FileInfo2 DEFAULT_INSTANCE = new FileInfo2();

      private static final Parser<FileInfo2> PARSER = new FileInfoParser();

      private static final class FileInfoParser extends AbstractParser<FileInfo2> {
         @Override
         public FileInfo2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FileInfo2(input, extensionRegistry);
         }
      }

      private static final long serialVersionUID = 0L;

      private int fileSize;
      private int packageCount;
      private byte memoizedIsInitialized;

      /**
       * Collects fileSize and packageCount for a new immutable FileInfo2. Its setters accept any
       * int.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FileInfoOrBuilder {
         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return DataTransferProto.fileInfoDescriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DataTransferProto.fileInfoFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(DataTransferProto.FileInfo2.class, DataTransferProto.FileInfo2.Builder.class);
            return table;
         }

         @Override
         public Builder clone() {
            return (Builder) super.clone();
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
         }


         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }


         @Override
         public FileInfo2 getDefaultInstanceForType() {
            return DataTransferProto.FileInfo2.getDefaultInstance();
         }

         @Override
         public FileInfo2 build() {
            DataTransferProto.FileInfo2 result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public FileInfo2 buildPartial() {
            DataTransferProto.FileInfo2 result = new DataTransferProto.FileInfo2(this);
            result.fileSize = fileSize;
            result.packageCount = packageCount;
            onBuilt();
            return result;
         }

         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof DataTransferProto.FileInfo2) {
               return this.mergeFileInfo((DataTransferProto.FileInfo2)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Only non-zero counts overwrite. Example: a builder with fileSize 10 and packageCount 2,
          * merged with fileSize 0 and packageCount 5, ends with 10 and 5.
          */
         public Builder mergeFileInfo(DataTransferProto.FileInfo2 other) {
            if (other == DataTransferProto.FileInfo2.getDefaultInstance()) {
               return this;
            } else {
               if (other.getFileSize() != 0) {
                  this.setFileSize(other.getFileSize());
               }

               if (other.getPackageCount() != 0) {
                  this.setPackageCount(other.getPackageCount());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         /**
          * Merges any partial FileInfo2 from a failed parse before rethrowing, so the builder can
          * keep the first count and not the second.
          */
         public Builder parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DataTransferProto.FileInfo2 parsedMessage = null;

            try {
               parsedMessage = (DataTransferProto.FileInfo2)DataTransferProto.FileInfo2.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (DataTransferProto.FileInfo2)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFileInfo(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Builder copies of the two counts, starting at zero.
          */
         private int fileSize;
         private int packageCount;

         private Builder() {
            this.forceInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.forceInitialization();
         }

         // Only reads the flag; no nested field builders need to be created.
         private void forceInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
         }

         public Builder setFileSize(int value) {
            fileSize = value;
            this.onChanged();
            return this;
         }

         public Builder setPackageCount(int value) {
            packageCount = value;
            this.onChanged();
            return this;
         }

      }

      public static FileInfo2.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }
   }

   public interface FileTypeInfoOrBuilder extends MessageOrBuilder {
   }

   /**
    * A single int32 fileType in field 1. The code attaches no meaning to particular values.
    */
   public static final class FileTypeInfo extends GeneratedMessageV3 implements FileTypeInfoOrBuilder {
      public static FileTypeInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return DataTransferProto.fileTypeDescriptor;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return unknownFields;
      }

      private FileTypeInfo(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         memoizedIsInitialized = -1;
      }

      /**
       * fileType starts at 0, the value also reported when field 1 is missing from the input.
       */
      private FileTypeInfo() {
         memoizedIsInitialized = -1;
         fileType = 0;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         GeneratedMessageV3.FieldAccessorTable table = DataTransferProto.fileTypeFieldAccessorTable;
         table.ensureFieldAccessorsInitialized(DataTransferProto.FileTypeInfo.class, DataTransferProto.FileTypeInfo.Builder.class);
         return table;
      }

      /**
       * A fileType of 0 writes nothing, so a receiver cannot tell an explicit 0 from a missing
       * field.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (fileType != 0) {
            output.writeInt32(1, fileType);
         }

         unknownFields.writeTo(output);
      }

      /**
       * Example: fileType 3 costs a one-byte tag and a one-byte value, 2 bytes. 0 costs nothing
       * beyond unknown fields.
       */
      @Override
      public int getSerializedSize() {
         int sizeInt = memoizedSize;
         if (sizeInt != -1) {
            return sizeInt;
         } else {
            sizeInt = 0;
            if (fileType != 0) {
               sizeInt += CodedOutputStream.computeInt32Size(1, fileType);
            }
            sizeInt += unknownFields.getSerializedSize();
            memoizedSize = sizeInt;
            return sizeInt;
         }
      }

      /**
       * Only tag 8, field 1 as a varint, fills fileType. Every other tag goes to unknownFields.
       */
      private FileTypeInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        fileType = input.readInt32();
                        break;
                     default:
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               e.setUnfinishedMessage(this);
               throw e;
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
               wrapped.setUnfinishedMessage(this);
               throw wrapped;
            } finally {
               this.unknownFields = unknownFields.build();
               makeExtensionsImmutable();
            }
         }
      }

      @Override
      public Parser<FileTypeInfo> getParserForType() {
         return PARSER;
      }

      public int getFileType() {
         return fileType;
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      /**
       * Equal when fileType and the unknown fields match.
       */
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof FileTypeInfo)) {
            return super.equals(obj);
         } else {
            DataTransferProto.FileTypeInfo other = (DataTransferProto.FileTypeInfo)obj;
            boolean result = true;
            result = result && getFileType() == other.getFileType();
            return !result ? false : unknownFields.equals(other.unknownFields);
         }
      }

      /**
       * Starts from 41, folds in the descriptor's hash, then field number 1 and the fileType
       * value, then the unknown fields.
       */
      @Override
      public int hashCode() {
         int memoizedHashCode = this.memoizedHashCode;
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getFileType();
            hash = 29 * hash + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public FileTypeInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Builder toBuilder() {
         // A non-default message is copied in through mergeFileTypeInfo, which skips a zero
         // fileType.
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFileTypeInfo(this);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      private static final FileTypeInfo DEFAULT_INSTANCE = new FileTypeInfo();

      private static final Parser<FileTypeInfo> PARSER = new FileTypeInfoParser();

      private static final class FileTypeInfoParser extends AbstractParser<FileTypeInfo> {
         @Override
         public FileTypeInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FileTypeInfo(input, extensionRegistry);
         }
      }

      private static final long serialVersionUID = 0L;

      private int fileType;
      private byte memoizedIsInitialized;

      /**
       * Holds one fileType until build copies it into a new FileTypeInfo.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FileTypeInfoOrBuilder {
         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return DataTransferProto.fileTypeDescriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DataTransferProto.fileTypeFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(DataTransferProto.FileTypeInfo.class, DataTransferProto.FileTypeInfo.Builder.class);
            return table;
         }

         @Override
         public Builder clone() {
            return (Builder) super.clone();
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFieldsProto3(unknownFields);
            return this;
         }


         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }


         @Override
         public FileTypeInfo getDefaultInstanceForType() {
            return DataTransferProto.FileTypeInfo.getDefaultInstance();
         }

         @Override
         public FileTypeInfo build() {
            DataTransferProto.FileTypeInfo result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public FileTypeInfo buildPartial() {
            DataTransferProto.FileTypeInfo result = new DataTransferProto.FileTypeInfo(this);
            result.fileType = fileType;
            onBuilt();
            return result;
         }

         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof DataTransferProto.FileTypeInfo) {
               return this.mergeFileTypeInfo((DataTransferProto.FileTypeInfo)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * A non-zero fileType in other replaces the builder's value, and 0 leaves it unchanged.
          */
         public Builder mergeFileTypeInfo(DataTransferProto.FileTypeInfo other) {
            if (other == DataTransferProto.FileTypeInfo.getDefaultInstance()) {
               return this;
            } else {
               if (other.getFileType() != 0) {
                  this.setFileType(other.getFileType());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         /**
          * Merges a partial FileTypeInfo if the parse fails, then rethrows the unwrapped cause.
          */
         public Builder parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DataTransferProto.FileTypeInfo parsedMessage = null;

            try {
               parsedMessage = (DataTransferProto.FileTypeInfo)DataTransferProto.FileTypeInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (DataTransferProto.FileTypeInfo)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFileTypeInfo(parsedMessage);
               }

            }

            return this;
         }

         private int fileType;

         private Builder() {
            this.forceInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.forceInitialization();
         }

         // Only reads the flag; no nested field builders need to be created.
         private void forceInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
         }

         /**
          * Stores any int and calls onChanged so a parent builder, if any, is marked dirty.
          */
         public Builder setFileType(int value) {
            fileType = value;
            this.onChanged();
            return this;
         }

      }

      public static FileTypeInfo.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }
   }

   /**
    * Each constant carries the number used for it on the wire. PROTO_START is the zero value, the
    * others run from 10001 to 10007, and UNRECOGNIZED carries -1 for values outside this list.
    */
   public enum MessageType implements ProtocolMessageEnum {
      PROTO_START(0),
      AUTH(10001),
      AUTH_RES(10002),
      DOWN_SPEED_TEST_START(10003),
      DATA_HEADER(10004),
      DATA_CONTENT(10005),
      UP_DATA(10006),
      UP_DATA_RES(10007),
      UNRECOGNIZED(-1);

      /**
       * UNRECOGNIZED has no wire number, so asking for one throws rather than returning -1.
       */
      @Override
      public final int getNumber() {
         if (this == MessageType.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return number;
         }
      }

      /**
       * Looks up the value by ordinal(), so the constants here must stay in the same order as the
       * values in the enum descriptor.
       */
      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return getDescriptorForType().getValues().get(ordinal());
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
         // Takes the first enum type declared in the file descriptor.
         return DataTransferProto.getDescriptor().getEnumTypes().get(0);
      }

      private static final Internal.EnumLiteMap<MessageType> internalValueMap = new MessageTypeValueMap();

      private static final MessageType[] VALUES = values();
      /**
       * The wire number given in the constant's declaration, returned by getNumber.
       */
      private final int number;

      private MessageType(int value) {
         number = value;
      }
   }

}
