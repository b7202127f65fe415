package com.privevik.itrdc.uimiddle.loader;

import b.d.b.Oa;
import b.d.b.aa;
import b.d.b.fa;
import b.d.b.ga;
import b.d.b.ha;
import b.d.b.pa;
import b.d.b.qa;
import b.d.b.sa;
import b.d.b.xa;
import b.d.b.ya;

import java.io.IOException;

public final class DataTransferProto {
   static b.d.b.T.g_2 fileDescriptor;

   private static final b.d.b.T.a_2 encryptedTimestampDescriptor;

   private static final fa.f_2 encryptedTimestampFieldAccessorTable;

   private static final b.d.b.T.a_2 statusDescriptor;

   private static final fa.f_2 statusFieldAccessorTable;

   private static final b.d.b.T.a_2 fileTypeDescriptor;

   private static final fa.f_2 fileTypeFieldAccessorTable;

   private static final b.d.b.T.a_2 fileInfoDescriptor;

   private static final fa.f_2 fileInfoFieldAccessorTable;

   private static final b.d.b.T.a_2 dataPacketDescriptor;

   private static final fa.f_2 dataPacketFieldAccessorTable;

   private static final b.d.b.T.a_2 dataContentDescriptor;

   private static final fa.f_2 dataContentFieldAccessorTable;

   private static final b.d.b.T.a_2 seqTimestampDescriptor;

   private static final fa.f_2 seqTimestampFieldAccessorTable;

   // Builds the file descriptor, then caches each message's descriptor and field accessor table.
   static {
      String[] dat = new String[]{""};
      ResultCallback ass = new ResultCallback();
      b.d.b.T.g_2.a(dat, new b.d.b.T.g_2[0], ass);
      encryptedTimestampDescriptor = (b.d.b.T.a_2)getDescriptor().j().get(0);
      encryptedTimestampFieldAccessorTable = new fa.f_2(encryptedTimestampDescriptor, new String[]{"EncryptedString", "Timestamp"});
      statusDescriptor = (b.d.b.T.a_2)getDescriptor().j().get(1);
      statusFieldAccessorTable = new fa.f_2(statusDescriptor, new String[]{"Status"});
      fileTypeDescriptor = (b.d.b.T.a_2)getDescriptor().j().get(2);
      fileTypeFieldAccessorTable = new fa.f_2(fileTypeDescriptor, new String[]{"FileType"});
      fileInfoDescriptor = (b.d.b.T.a_2)getDescriptor().j().get(3);
      fileInfoFieldAccessorTable = new fa.f_2(fileInfoDescriptor, new String[]{"FileSize", "PackageCount"});
      dataPacketDescriptor = (b.d.b.T.a_2)getDescriptor().j().get(4);
      dataPacketFieldAccessorTable = new fa.f_2(dataPacketDescriptor, new String[]{"DataLen", "Data", "Seq"});
      dataContentDescriptor = (b.d.b.T.a_2)getDescriptor().j().get(5);
      dataContentFieldAccessorTable = new fa.f_2(dataContentDescriptor, new String[]{"Seq", "DataLen", "Data"});
      seqTimestampDescriptor = (b.d.b.T.a_2)getDescriptor().j().get(6);
      seqTimestampFieldAccessorTable = new fa.f_2(seqTimestampDescriptor, new String[]{"Seq", "Timestamp"});
   }

   public static b.d.b.T.g_2 getDescriptor() {
      return DataTransferProto.fileDescriptor;
   }

   public interface SeqTimestampOrBuilder extends sa {
   }

   public static final class SeqTimestamp extends fa implements SeqTimestampOrBuilder {
      public static SeqTimestamp getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final b.d.b.T.a_2 getDescriptor() {
         return DataTransferProto.seqTimestampDescriptor;
      }

      public static SeqTimestamp parseFrom(byte[] data) throws ha {
         return PARSER.a(data);
      }

      @Override
      protected Builder a(fa.b_2 parent) {
         return new Builder(parent);
      }

      @Override
      public final Oa d() {
         return b_4;
      }

      private SeqTimestamp(fa.a_2<?> builder) {
         super(builder);
         memoizedIsInitialized = -1;
      }

      private SeqTimestamp() {
         memoizedIsInitialized = -1;
         seq = 0;
         timestamp = 0L;
      }

      @Override
      public final boolean b() {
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
      protected fa.f_2 n() {
         fa.f_2 table = DataTransferProto.seqTimestampFieldAccessorTable;
         table.a(DataTransferProto.SeqTimestamp.class, DataTransferProto.SeqTimestamp.Builder.class);
         return table;
      }

      @Override
      public void a(b.d.b.k output) throws IOException {
         if (seq != 0) {
            output.g(1, seq);
         }

         if (timestamp != 0L) {
            output.e(2, timestamp);
         }

         b_4.a(output);
      }

      @Override
      public int i() {
         int sizeInt = ((b.d.b.a_2) this).a;
         if (sizeInt != -1) {
            return sizeInt;
         } else {
            sizeInt = 0;
            if (seq != 0) {
               sizeInt += b.d.b.k.c(1, seq);
            }
            if (timestamp != 0L) {
               sizeInt += b.d.b.k.b(2, timestamp);
            }
            sizeInt += b_4.i();
            ((b.d.b.a_2) this).a = sizeInt;
            return sizeInt;
         }
      }

      private SeqTimestamp(b.d.b.i input, aa extensionRegistry) throws ha {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            Oa.a_2 unknownFields = Oa.e();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.s();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        seq = input.j();
                        break;
                     case 16:
                        timestamp = input.k();
                        break;
                     default:
                        if (!b(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (ha e) {
               e.a(this);
               throw e;
            } catch (IOException e) {
               ha wrapped = new ha(e);
               wrapped.a(this);
               throw wrapped;
            } finally {
               b_4 = unknownFields.build();
               o();
            }
         }
      }

      @Override
      public xa<SeqTimestamp> l() {
         return PARSER;
      }

      public int getSeq() {
         return seq;
      }

      public long getTimestamp() {
         return timestamp;
      }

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
            return !result ? false : b_4.equals(other.b_4);
         }
      }

      @Override
      public int hashCode() {
         int memoizedHashCode = ((b.d.b.b_2) this).a;
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getSeq();
            hash = 37 * hash + 2;
            hash = 53 * hash + ga.a(getTimestamp());
            hash = 29 * hash + b_4.hashCode();
            ((b.d.b.b_2) this).a = hash;
            return hash;
         }
      }

      @Override
      public SeqTimestamp c() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Builder g() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeSeqTimestamp(this);
      }

      @Override
      public Builder f() {
         return newBuilder();
      }

      private static final SeqTimestamp DEFAULT_INSTANCE = new SeqTimestamp();

      private static final xa<SeqTimestamp> PARSER = new SeqTimestampParser();

      private static final long serialVersionUID = 0L;

      private int seq;
      private long timestamp;
      private byte memoizedIsInitialized;

      public static final class Builder extends fa.a_2 implements SeqTimestampOrBuilder {
         @Override
         public b.d.b.T.a_2 a() {
            return DataTransferProto.seqTimestampDescriptor;
         }

         @Override
         protected fa.f_2 h() {
            fa.f_2 table = DataTransferProto.seqTimestampFieldAccessorTable;
            table.a(DataTransferProto.SeqTimestamp.class, DataTransferProto.SeqTimestamp.Builder.class);
            return table;
         }

         @Override
         public Builder clone() {
            return (Builder) super.clone();
         }

         @Override
         public Builder b(b.d.b.T.f_2 field, Object value) {
            super.b(field, value);
            return this;
         }

         @Override
         public Builder a(b.d.b.T.f_2 field, Object value) {
            super.a(field, value);
            return this;
         }

         @Override
         public final Builder b(Oa unknownFields) {
            return (Builder) super.b(unknownFields);
         }

         @Override
         public final Builder a(Oa unknownFields) {
            super.c(unknownFields);
            return this;
         }

         @Override
         public b.d.b.a_2.a_3 a_7(b.d.b.i input, aa extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }

         @Override
         public qa.a_2 a(b.d.b.i input, aa extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }

         @Override
         public b.d.b.a_2.a_3 a(pa other) {
            this.mergeFrom(other);
            return this;
         }

         @Override
         public SeqTimestamp c() {
            return DataTransferProto.SeqTimestamp.getDefaultInstance();
         }

         @Override
         public SeqTimestamp build() {
            DataTransferProto.SeqTimestamp result = k();
            if (!result.b()) {
               throw b.d.b.a_2.a_3.b(result);
            } else {
               return result;
            }
         }

         @Override
         public SeqTimestamp k() {
            DataTransferProto.SeqTimestamp result = new DataTransferProto.SeqTimestamp(this);
            result.seq = seq;
            result.timestamp = timestamp;
            j();
            return result;
         }

         public Builder mergeFrom(pa other) {
            if (other instanceof DataTransferProto.SeqTimestamp) {
               return this.mergeSeqTimestamp((DataTransferProto.SeqTimestamp)other);
            } else {
               super.a(other);
               return this;
            }
         }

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

               this.b(other.b_4);
               this.l();
               return this;
            }
         }

         public Builder parseAndMerge(b.d.b.i input, aa extensionRegistry) throws IOException {
            DataTransferProto.SeqTimestamp parsedMessage = null;

            try {
               parsedMessage = (DataTransferProto.SeqTimestamp)DataTransferProto.SeqTimestamp.PARSER.a(input, extensionRegistry);
            } catch (ha e) {
               parsedMessage = (DataTransferProto.SeqTimestamp)e.a();
               throw e.j();
            } finally {
               if (parsedMessage != null) {
                  this.mergeSeqTimestamp(parsedMessage);
               }

            }

            return this;
         }

         private int seq;
         private long timestamp;

         private Builder() {
            this.forceInitialization();
         }

         private Builder(fa.b_2 parent) {
            super(parent);
            this.forceInitialization();
         }

         // Only reads the flag; no nested field builders need to be created.
         private void forceInitialization() {
            boolean alwaysUseFieldBuilders = fa.a;
         }

         public Builder setSeq(int value) {
            seq = value;
            this.l();
            return this;
         }

         public Builder setTimestamp(long value) {
            timestamp = value;
            this.l();
            return this;
         }
      }

      public static SeqTimestamp.Builder newBuilder() {
         return DEFAULT_INSTANCE.g();
      }
   }

   public interface DataContentOrBuilder extends sa {
   }

   public static final class DataContent extends fa implements DataContentOrBuilder {
      public static DataContent getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final b.d.b.T.a_2 getDescriptor() {
         return DataTransferProto.dataContentDescriptor;
      }

      @Override
      public final Oa d() {
         return b_4;
      }

      private DataContent(fa.a_2<?> builder) {
         super(builder);
         memoizedIsInitialized = -1;
      }

      private DataContent() {
         memoizedIsInitialized = -1;
         seq = 0;
         dataLen = 0;
         data = "";
      }

      @Override
      public final boolean b() {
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
      protected fa.f_2 n() {
         fa.f_2 table = DataTransferProto.dataContentFieldAccessorTable;
         table.a(DataTransferProto.DataContent.class, DataTransferProto.DataContent.Builder.class);
         return table;
      }

      @Override
      public void a(b.d.b.k output) throws IOException {
         if (seq != 0) {
            output.g(1, seq);
         }

         if (dataLen != 0) {
            output.g(2, dataLen);
         }

         if (!this.getDataBytes().isEmpty()) {
            fa.a(output, 3, data);
         }

         b_4.a(output);
      }

      @Override
      public int i() {
         int sizeInt = ((b.d.b.a_2) this).a;
         if (sizeInt != -1) {
            return sizeInt;
         } else {
            sizeInt = 0;
            if (seq != 0) {
               sizeInt += b.d.b.k.c(1, seq);
            }
            if (dataLen != 0) {
               sizeInt += b.d.b.k.c(2, dataLen);
            }
            if (!this.getDataBytes().isEmpty()) {
               sizeInt += fa.a(3, data);
            }
            sizeInt += b_4.i();
            ((b.d.b.a_2) this).a = sizeInt;
            return sizeInt;
         }
      }

      private DataContent(b.d.b.i input, aa extensionRegistry) throws ha {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            Oa.a_2 unknownFields = Oa.e();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.s();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        seq = input.j();
                        break;
                     case 16:
                        dataLen = input.j();
                        break;
                     case 26:
                        data = input.r();
                        break;
                     default:
                        if (!b(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (ha e) {
               e.a(this);
               throw e;
            } catch (IOException e) {
               ha wrapped = new ha(e);
               wrapped.a(this);
               throw wrapped;
            } finally {
               b_4 = unknownFields.build();
               o();
            }
         }
      }

      @Override
      public xa<DataContent> l() {
         return PARSER;
      }

      public int getSeq() {
         return seq;
      }

      public int getDataLen() {
         return dataLen;
      }

      public String getData() {
         Object ref = data;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            b.d.b.g_2 bs = (b.d.b.g_2)ref;
            String value = bs.e();
            data = value;
            return value;
         }
      }


      public b.d.b.g_2 getDataBytes() {
         Object ref = data;
         if (ref instanceof String) {
            b.d.b.g_2 bytes = b.d.b.g_2.a((String)ref);
            data = bytes;
            return bytes;
         } else {
            return (b.d.b.g_2)ref;
         }
      }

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
            return !result ? false : b_4.equals(other.b_4);
         }
      }

      @Override
      public int hashCode() {
         int memoizedHashCode = ((b.d.b.b_2) this).a;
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
            hash = 29 * hash + b_4.hashCode();
            ((b.d.b.b_2) this).a = hash;
            return hash;
         }
      }

      @Override
      public DataContent c() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Builder g() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeDataContent(this);
      }

      @Override
      public Builder f() {
         return newBuilder();
      }

      @Override
      protected Builder a(fa.b_2 parent) {
         return new Builder(parent);
      }

      private static final DataContent DEFAULT_INSTANCE = new DataContent();

      private static final xa<DataContent> PARSER = new DataContentParser();

      private static final long serialVersionUID = 0L;

      private int seq;
      private int dataLen;
      private volatile Object data;
      private byte memoizedIsInitialized;

      public static final class Builder extends fa.a_2 implements DataContentOrBuilder {
         @Override
         public b.d.b.T.a_2 a() {
            return DataTransferProto.dataContentDescriptor;
         }

         @Override
         protected fa.f_2 h() {
            fa.f_2 table = DataTransferProto.dataContentFieldAccessorTable;
            table.a(DataTransferProto.DataContent.class, DataTransferProto.DataContent.Builder.class);
            return table;
         }

         @Override
         public Builder clone() {
            return (Builder) super.clone();
         }

         @Override
         public Builder b(b.d.b.T.f_2 field, Object value) {
            super.b(field, value);
            return this;
         }

         @Override
         public Builder a(b.d.b.T.f_2 field, Object value) {
            super.a(field, value);
            return this;
         }

         @Override
         public final Builder b(Oa unknownFields) {
            return (Builder) super.b(unknownFields);
         }

         @Override
         public final Builder a(Oa unknownFields) {
            super.c(unknownFields);
            return this;
         }

         @Override
         public b.d.b.a_2.a_3 a_7(b.d.b.i input, aa extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }

         @Override
         public qa.a_2 a(b.d.b.i input, aa extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }

         @Override
         public b.d.b.a_2.a_3 a(pa other) {
            this.mergeFrom(other);
            return this;
         }

         @Override
         public DataContent c() {
            return DataTransferProto.DataContent.getDefaultInstance();
         }

         @Override
         public DataContent build() {
            DataTransferProto.DataContent result = k();
            if (!result.b()) {
               throw b.d.b.a_2.a_3.b(result);
            } else {
               return result;
            }
         }

         @Override
         public DataContent k() {
            DataTransferProto.DataContent result = new DataTransferProto.DataContent(this);
            result.seq = seq;
            result.dataLen = dataLen;
            result.data = data;
            j();
            return result;
         }

         public Builder mergeFrom(pa other) {
            if (other instanceof DataTransferProto.DataContent) {
               return this.mergeDataContent((DataTransferProto.DataContent)other);
            } else {
               super.a(other);
               return this;
            }
         }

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
                  this.l();
               }

               this.b(other.b_4);
               this.l();
               return this;
            }
         }

         public Builder parseAndMerge(b.d.b.i input, aa extensionRegistry) throws IOException {
            DataTransferProto.DataContent parsedMessage = null;

            try {
               parsedMessage = (DataTransferProto.DataContent)DataTransferProto.DataContent.PARSER.a(input, extensionRegistry);
            } catch (ha e) {
               parsedMessage = (DataTransferProto.DataContent)e.a();
               throw e.j();
            } finally {
               if (parsedMessage != null) {
                  this.mergeDataContent(parsedMessage);
               }

            }

            return this;
         }

         private int seq;
         private int dataLen;
         private Object data;

         private Builder() {
            data = "";
            this.forceInitialization();
         }

         private Builder(fa.b_2 parent) {
            super(parent);
            data = "";
            this.forceInitialization();
         }

         // Only reads the flag; no nested field builders need to be created.
         private void forceInitialization() {
            boolean alwaysUseFieldBuilders = fa.a;
         }

         public Builder setSeq(int value) {
            seq = value;
            this.l();
            return this;
         }

         public Builder setDataLen(int value) {
            dataLen = value;
            this.l();
            return this;
         }


         public Builder setData(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               data = value;
               this.l();
               return this;
            }
         }

      }

      public static DataContent.Builder newBuilder() {
         return DEFAULT_INSTANCE.g();
      }
   }

   public interface DataPacketOrBuilder extends sa {
   }

   public static final class DataPacket extends fa implements DataPacketOrBuilder {
      public static DataPacket getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final b.d.b.T.a_2 getDescriptor() {
         return DataTransferProto.dataPacketDescriptor;
      }

      @Override
      public final Oa d() {
         return b_4;
      }

      private DataPacket(fa.a_2<?> builder) {
         super(builder);
         memoizedIsInitialized = -1;
      }

      private DataPacket() {
         memoizedIsInitialized = -1;
         dataLen = 0;
         data = "";
         seq = 0;
      }

      @Override
      public final boolean b() {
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
      protected fa.f_2 n() {
         fa.f_2 table = DataTransferProto.dataPacketFieldAccessorTable;
         table.a(DataTransferProto.DataPacket.class, DataTransferProto.DataPacket.Builder.class);
         return table;
      }

      @Override
      public void a(b.d.b.k output) throws IOException {
         if (dataLen != 0) {
            output.g(1, dataLen);
         }

         if (!this.getDataBytes().isEmpty()) {
            fa.a(output, 2, data);
         }

         if (seq != 0) {
            output.g(3, seq);
         }

         b_4.a(output);
      }

      @Override
      public int i() {
         int sizeInt = ((b.d.b.a_2) this).a;
         if (sizeInt != -1) {
            return sizeInt;
         } else {
            sizeInt = 0;
            if (dataLen != 0) {
               sizeInt += b.d.b.k.c(1, dataLen);
            }
            if (!this.getDataBytes().isEmpty()) {
               sizeInt += fa.a(2, data);
            }
            if (seq != 0) {
               sizeInt += b.d.b.k.c(3, seq);
            }
            sizeInt += b_4.i();
            ((b.d.b.a_2) this).a = sizeInt;
            return sizeInt;
         }
      }

      private DataPacket(b.d.b.i input, aa extensionRegistry) throws ha {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            Oa.a_2 unknownFields = Oa.e();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.s();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        dataLen = input.j();
                        break;
                     case 18:
                        data = input.r();
                        break;
                     case 24:
                        seq = input.j();
                        break;
                     default:
                        if (!b(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (ha e) {
               e.a(this);
               throw e;
            } catch (IOException e) {
               ha wrapped = new ha(e);
               wrapped.a(this);
               throw wrapped;
            } finally {
               b_4 = unknownFields.build();
               o();
            }
         }
      }

      @Override
      public xa<DataPacket> l() {
         return PARSER;
      }

      public int getDataLen() {
         return dataLen;
      }

      public String getData() {
         Object ref = data;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            b.d.b.g_2 bs = (b.d.b.g_2)ref;
            String value = bs.e();
            data = value;
            return value;
         }
      }


      public b.d.b.g_2 getDataBytes() {
         Object ref = data;
         if (ref instanceof String) {
            b.d.b.g_2 bytes = b.d.b.g_2.a((String)ref);
            data = bytes;
            return bytes;
         } else {
            return (b.d.b.g_2)ref;
         }
      }

      public int getSeq() {
         return seq;
      }

      public static DataPacket parseFrom(byte[] data) throws ha {
         return PARSER.a(data);
      }

      @Override
      protected Builder a(fa.b_2 parent) {
         return new Builder(parent);
      }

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
            return !result ? false : b_4.equals(other.b_4);
         }
      }

      @Override
      public int hashCode() {
         int memoizedHashCode = ((b.d.b.b_2) this).a;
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
            hash = 29 * hash + b_4.hashCode();
            ((b.d.b.b_2) this).a = hash;
            return hash;
         }
      }

      @Override
      public DataPacket c() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Builder g() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeDataPacket(this);
      }

      @Override
      public Builder f() {
         return newBuilder();
      }

      private static final DataPacket DEFAULT_INSTANCE = new DataPacket();

      private static final xa<DataPacket> PARSER = new DataPacketParser();

      private static final long serialVersionUID = 0L;

      private int dataLen;
      private volatile Object data;
      private int seq;
      private byte memoizedIsInitialized;

      public static final class Builder extends fa.a_2 implements DataPacketOrBuilder {
         @Override
         public b.d.b.T.a_2 a() {
            return DataTransferProto.dataPacketDescriptor;
         }

         @Override
         protected fa.f_2 h() {
            fa.f_2 table = DataTransferProto.dataPacketFieldAccessorTable;
            table.a(DataTransferProto.DataPacket.class, DataTransferProto.DataPacket.Builder.class);
            return table;
         }

         @Override
         public Builder clone() {
            return (Builder) super.clone();
         }

         @Override
         public Builder b(b.d.b.T.f_2 field, Object value) {
            super.b(field, value);
            return this;
         }

         @Override
         public Builder a(b.d.b.T.f_2 field, Object value) {
            super.a(field, value);
            return this;
         }

         @Override
         public final Builder b(Oa unknownFields) {
            return (Builder) super.b(unknownFields);
         }

         @Override
         public final Builder a(Oa unknownFields) {
            super.c(unknownFields);
            return this;
         }

         @Override
         public b.d.b.a_2.a_3 a_7(b.d.b.i input, aa extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }

         @Override
         public qa.a_2 a(b.d.b.i input, aa extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }

         @Override
         public b.d.b.a_2.a_3 a(pa other) {
            this.mergeFrom(other);
            return this;
         }

         @Override
         public DataPacket c() {
            return DataTransferProto.DataPacket.getDefaultInstance();
         }

         @Override
         public DataPacket build() {
            DataTransferProto.DataPacket result = k();
            if (!result.b()) {
               throw b.d.b.a_2.a_3.b(result);
            } else {
               return result;
            }
         }

         @Override
         public DataPacket k() {
            DataTransferProto.DataPacket result = new DataTransferProto.DataPacket(this);
            result.dataLen = dataLen;
            result.data = data;
            result.seq = seq;
            j();
            return result;
         }

         public Builder mergeFrom(pa other) {
            if (other instanceof DataTransferProto.DataPacket) {
               return this.mergeDataPacket((DataTransferProto.DataPacket)other);
            } else {
               super.a(other);
               return this;
            }
         }

         public Builder mergeDataPacket(DataTransferProto.DataPacket other) {
            if (other == DataTransferProto.DataPacket.getDefaultInstance()) {
               return this;
            } else {
               if (other.getDataLen() != 0) {
                  this.setDataLen(other.getDataLen());
               }

               if (!other.getData().isEmpty()) {
                  data = other.data;
                  this.l();
               }

               if (other.getSeq() != 0) {
                  this.setSeq(other.getSeq());
               }

               this.b(other.b_4);
               this.l();
               return this;
            }
         }

         public Builder parseAndMerge(b.d.b.i input, aa extensionRegistry) throws IOException {
            DataTransferProto.DataPacket parsedMessage = null;

            try {
               parsedMessage = (DataTransferProto.DataPacket)DataTransferProto.DataPacket.PARSER.a(input, extensionRegistry);
            } catch (ha e) {
               parsedMessage = (DataTransferProto.DataPacket)e.a();
               throw e.j();
            } finally {
               if (parsedMessage != null) {
                  this.mergeDataPacket(parsedMessage);
               }

            }

            return this;
         }

         private int dataLen;
         private Object data;
         private int seq;

         private Builder() {
            data = "";
            this.forceInitialization();
         }

         private Builder(fa.b_2 parent) {
            super(parent);
            data = "";
            this.forceInitialization();
         }

         // Only reads the flag; no nested field builders need to be created.
         private void forceInitialization() {
            boolean alwaysUseFieldBuilders = fa.a;
         }

         public Builder setDataLen(int value) {
            dataLen = value;
            this.l();
            return this;
         }

         public Builder setSeq(int value) {
            seq = value;
            this.l();
            return this;
         }

      }

      public static DataPacket.Builder newBuilder() {
         return DEFAULT_INSTANCE.g();
      }
   }

   public interface FileInfoOrBuilder extends sa {
   }

   public static final class FileInfo2 extends fa implements FileInfoOrBuilder {
      public static FileInfo2 getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final b.d.b.T.a_2 getDescriptor() {
         return DataTransferProto.fileInfoDescriptor;
      }

      @Override
      public final Oa d() {
         return b_4;
      }

      private FileInfo2(fa.a_2<?> builder) {
         super(builder);
         memoizedIsInitialized = -1;
      }

      private FileInfo2() {
         memoizedIsInitialized = -1;
         fileSize = 0;
         packageCount = 0;
      }

      @Override
      public final boolean b() {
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
      protected fa.f_2 n() {
         fa.f_2 table = DataTransferProto.fileInfoFieldAccessorTable;
         table.a(DataTransferProto.FileInfo2.class, DataTransferProto.FileInfo2.Builder.class);
         return table;
      }

      @Override
      public void a(b.d.b.k output) throws IOException {
         if (fileSize != 0) {
            output.g(1, fileSize);
         }

         if (packageCount != 0) {
            output.g(2, packageCount);
         }

         b_4.a(output);
      }

      @Override
      public int i() {
         int sizeInt = ((b.d.b.a_2) this).a;
         if (sizeInt != -1) {
            return sizeInt;
         } else {
            sizeInt = 0;
            if (fileSize != 0) {
               sizeInt += b.d.b.k.c(1, fileSize);
            }
            if (packageCount != 0) {
               sizeInt += b.d.b.k.c(2, packageCount);
            }
            sizeInt += b_4.i();
            ((b.d.b.a_2) this).a = sizeInt;
            return sizeInt;
         }
      }

      private FileInfo2(b.d.b.i input, aa extensionRegistry) throws ha {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            Oa.a_2 unknownFields = Oa.e();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.s();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        fileSize = input.j();
                        break;
                     case 16:
                        packageCount = input.j();
                        break;
                     default:
                        if (!b(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (ha e) {
               e.a(this);
               throw e;
            } catch (IOException e) {
               ha wrapped = new ha(e);
               wrapped.a(this);
               throw wrapped;
            } finally {
               b_4 = unknownFields.build();
               o();
            }
         }
      }

      @Override
      public xa<FileInfo2> l() {
         return PARSER;
      }

      public int getFileSize() {
         return fileSize;
      }

      public int getPackageCount() {
         return packageCount;
      }

      public static FileInfo2 parseFrom(byte[] data) throws ha {
         return PARSER.a(data);
      }

      @Override
      protected Builder a(fa.b_2 parent) {
         return new Builder(parent);
      }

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
            return !result ? false : b_4.equals(other.b_4);
         }
      }

      @Override
      public int hashCode() {
         int memoizedHashCode = ((b.d.b.b_2) this).a;
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getFileSize();
            hash = 37 * hash + 2;
            hash = 53 * hash + getPackageCount();
            hash = 29 * hash + b_4.hashCode();
            ((b.d.b.b_2) this).a = hash;
            return hash;
         }
      }

      @Override
      public FileInfo2 c() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Builder g() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFileInfo(this);
      }

      @Override
      public Builder f() {
         return newBuilder();
      }

      private static final FileInfo2 DEFAULT_INSTANCE = new FileInfo2();

      private static final xa<FileInfo2> PARSER = new FileInfoParser();

      private static final long serialVersionUID = 0L;

      private int fileSize;
      private int packageCount;
      private byte memoizedIsInitialized;

      public static final class Builder extends fa.a_2 implements FileInfoOrBuilder {
         @Override
         public b.d.b.T.a_2 a() {
            return DataTransferProto.fileInfoDescriptor;
         }

         @Override
         protected fa.f_2 h() {
            fa.f_2 table = DataTransferProto.fileInfoFieldAccessorTable;
            table.a(DataTransferProto.FileInfo2.class, DataTransferProto.FileInfo2.Builder.class);
            return table;
         }

         @Override
         public Builder clone() {
            return (Builder) super.clone();
         }

         @Override
         public Builder b(b.d.b.T.f_2 field, Object value) {
            super.b(field, value);
            return this;
         }

         @Override
         public Builder a(b.d.b.T.f_2 field, Object value) {
            super.a(field, value);
            return this;
         }

         @Override
         public final Builder b(Oa unknownFields) {
            return (Builder) super.b(unknownFields);
         }

         @Override
         public final Builder a(Oa unknownFields) {
            super.c(unknownFields);
            return this;
         }

         @Override
         public b.d.b.a_2.a_3 a_7(b.d.b.i input, aa extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }

         @Override
         public qa.a_2 a(b.d.b.i input, aa extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }

         @Override
         public b.d.b.a_2.a_3 a(pa other) {
            this.mergeFrom(other);
            return this;
         }

         @Override
         public FileInfo2 c() {
            return DataTransferProto.FileInfo2.getDefaultInstance();
         }

         @Override
         public FileInfo2 build() {
            DataTransferProto.FileInfo2 result = k();
            if (!result.b()) {
               throw b.d.b.a_2.a_3.b(result);
            } else {
               return result;
            }
         }

         @Override
         public FileInfo2 k() {
            DataTransferProto.FileInfo2 result = new DataTransferProto.FileInfo2(this);
            result.fileSize = fileSize;
            result.packageCount = packageCount;
            j();
            return result;
         }

         public Builder mergeFrom(pa other) {
            if (other instanceof DataTransferProto.FileInfo2) {
               return this.mergeFileInfo((DataTransferProto.FileInfo2)other);
            } else {
               super.a(other);
               return this;
            }
         }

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

               this.b(other.b_4);
               this.l();
               return this;
            }
         }

         public Builder parseAndMerge(b.d.b.i input, aa extensionRegistry) throws IOException {
            DataTransferProto.FileInfo2 parsedMessage = null;

            try {
               parsedMessage = (DataTransferProto.FileInfo2)DataTransferProto.FileInfo2.PARSER.a(input, extensionRegistry);
            } catch (ha e) {
               parsedMessage = (DataTransferProto.FileInfo2)e.a();
               throw e.j();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFileInfo(parsedMessage);
               }

            }

            return this;
         }

         private int fileSize;
         private int packageCount;

         private Builder() {
            this.forceInitialization();
         }

         private Builder(fa.b_2 parent) {
            super(parent);
            this.forceInitialization();
         }

         // Only reads the flag; no nested field builders need to be created.
         private void forceInitialization() {
            boolean alwaysUseFieldBuilders = fa.a;
         }

         public Builder setFileSize(int value) {
            fileSize = value;
            this.l();
            return this;
         }

         public Builder setPackageCount(int value) {
            packageCount = value;
            this.l();
            return this;
         }

      }

      public static FileInfo2.Builder newBuilder() {
         return DEFAULT_INSTANCE.g();
      }
   }

   public interface FileTypeInfoOrBuilder extends sa {
   }

   public static final class FileTypeInfo extends fa implements FileTypeInfoOrBuilder {
      public static FileTypeInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final b.d.b.T.a_2 getDescriptor() {
         return DataTransferProto.fileTypeDescriptor;
      }

      @Override
      public final Oa d() {
         return b_4;
      }

      private FileTypeInfo(fa.a_2<?> builder) {
         super(builder);
         memoizedIsInitialized = -1;
      }

      private FileTypeInfo() {
         memoizedIsInitialized = -1;
         fileType = 0;
      }

      @Override
      public final boolean b() {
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
      protected fa.f_2 n() {
         fa.f_2 table = DataTransferProto.fileTypeFieldAccessorTable;
         table.a(DataTransferProto.FileTypeInfo.class, DataTransferProto.FileTypeInfo.Builder.class);
         return table;
      }

      @Override
      public void a(b.d.b.k output) throws IOException {
         if (fileType != 0) {
            output.g(1, fileType);
         }

         b_4.a(output);
      }

      @Override
      public int i() {
         int sizeInt = ((b.d.b.a_2) this).a;
         if (sizeInt != -1) {
            return sizeInt;
         } else {
            sizeInt = 0;
            if (fileType != 0) {
               sizeInt += b.d.b.k.c(1, fileType);
            }
            sizeInt += b_4.i();
            ((b.d.b.a_2) this).a = sizeInt;
            return sizeInt;
         }
      }

      private FileTypeInfo(b.d.b.i input, aa extensionRegistry) throws ha {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            Oa.a_2 unknownFields = Oa.e();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.s();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        fileType = input.j();
                        break;
                     default:
                        if (!b(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (ha e) {
               e.a(this);
               throw e;
            } catch (IOException e) {
               ha wrapped = new ha(e);
               wrapped.a(this);
               throw wrapped;
            } finally {
               b_4 = unknownFields.build();
               o();
            }
         }
      }

      @Override
      public xa<FileTypeInfo> l() {
         return PARSER;
      }

      public int getFileType() {
         return fileType;
      }

      @Override
      protected Builder a(fa.b_2 parent) {
         return new Builder(parent);
      }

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
            return !result ? false : b_4.equals(other.b_4);
         }
      }

      @Override
      public int hashCode() {
         int memoizedHashCode = ((b.d.b.b_2) this).a;
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getFileType();
            hash = 29 * hash + b_4.hashCode();
            ((b.d.b.b_2) this).a = hash;
            return hash;
         }
      }

      @Override
      public FileTypeInfo c() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Builder g() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFileTypeInfo(this);
      }

      @Override
      public Builder f() {
         return newBuilder();
      }

      private static final FileTypeInfo DEFAULT_INSTANCE = new FileTypeInfo();

      private static final xa<FileTypeInfo> PARSER = new FileTypeInfoParser();

      private static final long serialVersionUID = 0L;

      private int fileType;
      private byte memoizedIsInitialized;

      public static final class Builder extends fa.a_2 implements FileTypeInfoOrBuilder {
         @Override
         public b.d.b.T.a_2 a() {
            return DataTransferProto.fileTypeDescriptor;
         }

         @Override
         protected fa.f_2 h() {
            fa.f_2 table = DataTransferProto.fileTypeFieldAccessorTable;
            table.a(DataTransferProto.FileTypeInfo.class, DataTransferProto.FileTypeInfo.Builder.class);
            return table;
         }

         @Override
         public Builder clone() {
            return (Builder) super.clone();
         }

         @Override
         public Builder b(b.d.b.T.f_2 field, Object value) {
            super.b(field, value);
            return this;
         }

         @Override
         public Builder a(b.d.b.T.f_2 field, Object value) {
            super.a(field, value);
            return this;
         }

         @Override
         public final Builder b(Oa unknownFields) {
            return (Builder) super.b(unknownFields);
         }

         @Override
         public final Builder a(Oa unknownFields) {
            super.c(unknownFields);
            return this;
         }

         @Override
         public b.d.b.a_2.a_3 a_7(b.d.b.i input, aa extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }

         @Override
         public qa.a_2 a(b.d.b.i input, aa extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
         }

         @Override
         public b.d.b.a_2.a_3 a(pa other) {
            this.mergeFrom(other);
            return this;
         }

         @Override
         public FileTypeInfo c() {
            return DataTransferProto.FileTypeInfo.getDefaultInstance();
         }

         @Override
         public FileTypeInfo build() {
            DataTransferProto.FileTypeInfo result = k();
            if (!result.b()) {
               throw b.d.b.a_2.a_3.b(result);
            } else {
               return result;
            }
         }

         @Override
         public FileTypeInfo k() {
            DataTransferProto.FileTypeInfo result = new DataTransferProto.FileTypeInfo(this);
            result.fileType = fileType;
            j();
            return result;
         }

         public Builder mergeFrom(pa other) {
            if (other instanceof DataTransferProto.FileTypeInfo) {
               return this.mergeFileTypeInfo((DataTransferProto.FileTypeInfo)other);
            } else {
               super.a(other);
               return this;
            }
         }

         public Builder mergeFileTypeInfo(DataTransferProto.FileTypeInfo other) {
            if (other == DataTransferProto.FileTypeInfo.getDefaultInstance()) {
               return this;
            } else {
               if (other.getFileType() != 0) {
                  this.setFileType(other.getFileType());
               }

               this.b(other.b_4);
               this.l();
               return this;
            }
         }

         public Builder parseAndMerge(b.d.b.i input, aa extensionRegistry) throws IOException {
            DataTransferProto.FileTypeInfo parsedMessage = null;

            try {
               parsedMessage = (DataTransferProto.FileTypeInfo)DataTransferProto.FileTypeInfo.PARSER.a(input, extensionRegistry);
            } catch (ha e) {
               parsedMessage = (DataTransferProto.FileTypeInfo)e.a();
               throw e.j();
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

         private Builder(fa.b_2 parent) {
            super(parent);
            this.forceInitialization();
         }

         // Only reads the flag; no nested field builders need to be created.
         private void forceInitialization() {
            boolean alwaysUseFieldBuilders = fa.a;
         }

         public Builder setFileType(int value) {
            fileType = value;
            this.l();
            return this;
         }

      }

      public static FileTypeInfo.Builder newBuilder() {
         return DEFAULT_INSTANCE.g();
      }
   }

   public enum MessageType implements ya {
      PROTO_START(0),
      AUTH(10001),
      AUTH_RES(10002),
      DOWN_SPEED_TEST_START(10003),
      DATA_HEADER(10004),
      DATA_CONTENT(10005),
      UP_DATA(10006),
      UP_DATA_RES(10007),
      UNRECOGNIZED(-1);

      @Override
      public final int b() {
         if (this == MessageType.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return number;
         }
      }

      private static final ga.b_2<MessageType> internalValueMap = new LoaderCallback();

      private static final MessageType[] VALUES = values();
      private final int number;

      private MessageType(int value) {
         number = value;
      }
   }

}
