/*
 * Static helpers that turn a stream variant and one segment's UriRange into a DataRequest.
 * createFormat resolves the segment URI against the given id, copies the segment's start and
 * length, and takes the cache key from resolveCodecs.
 */
package media.stream;

import datasource.DataRequest;

import manifest.ServerUrl;
import manifest.StreamVariant;
import manifest.UriRange;

import java.util.Map;

public abstract class FormatFactory {
   public static DataRequest createFormat(StreamVariant variant, String id, UriRange segment, int selectionReason, Map selectionFlags) {
      // selectionReason is passed on as the request flags and selectionFlags as its headers.
      return (new DataRequest.Builder()).setUri(segment.resolveUri(id)).setPosition(segment.start).setLength(segment.length).setKey(resolveCodecs(variant, segment)).setFlags(selectionReason).setHeaders(selectionFlags).build();
   }

   public static String resolveCodecs(StreamVariant variant, UriRange segment) {
      String codecs = variant.getCacheKey();
      // With no cache key on the variant, the key falls back to the segment URI resolved against
      // the first server URL, so urls must not be empty in that case.
      return codecs != null?codecs:segment.resolveUri(((ServerUrl)variant.urls.get(0)).url).toString();
   }
}
