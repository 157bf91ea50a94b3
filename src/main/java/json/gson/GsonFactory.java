/*
 * JsonFactory backed by Gson's streaming API. Every parser overload funnels into a Reader wrapped
 * in a JsonReader, and every generator overload funnels into a Writer wrapped in a JsonWriter.
 */
package json.gson;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import json.JsonFactory;
import json.JsonGenerator;
import json.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class GsonFactory extends JsonFactory {

   /**
    * Set only through GsonFactoryBuilder; it stays false for the shared default and for the
    * no-argument constructor.
    */
   public boolean readLeniency = false;

   public GsonFactory() {
   }

   // Used by GsonFactoryBuilder, which assigns readLeniency afterwards.
   public GsonFactory(int unused) {
   }

   public static GsonFactoryBuilder builder() {
      return new GsonFactoryBuilder().setReadLeniency(false);
   }

   /**
    * Shared instance held by GsonFactoryHolder, created when that class is first initialized.
    */
   public static GsonFactory getDefaultInstance() {
      return GsonFactoryHolder.defaultInstance;
   }

   @Override
   public JsonGenerator createJsonGenerator(OutputStream out, Charset enc) {
      // The caller's charset is used as given, without the UTF-8 fallback that the parser side
      // has.
      return this.createJsonGenerator(new OutputStreamWriter(out, enc));
   }

   @Override
   public JsonParser createJsonParser(InputStream in) {
      // Byte input without a charset is decoded as UTF-8.
      return this.createJsonParser(new InputStreamReader(in, StandardCharsets.UTF_8));
   }

   @Override
   public JsonGenerator createJsonGenerator(Writer writer) {
      return new GsonGenerator(this, new JsonWriter(writer));
   }

   @Override
   public JsonParser createJsonParser(InputStream in, Charset charset) {
      // A null charset falls back to UTF-8 through the one-argument overload.
      return charset == null ? this.createJsonParser(in) : this.createJsonParser(new InputStreamReader(in, charset));
   }

   @Override
   public JsonParser createJsonParser(String value) {
      return this.createJsonParser(new StringReader(value));
   }

   @Override
   public JsonParser createJsonParser(Reader reader) {
      return new JsonReaderParser(this, new JsonReader(reader));
   }
}
