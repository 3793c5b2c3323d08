/*
 * Plain JVM tests, with no Android runtime, of library helpers. They cover the protobuf field
 * encoder, TokenResult and Request as value types, StopCollector, ResultHandler settling futures,
 * and AdUtils' numeric, property, range, coroutine-context, resume and uncaught-exception helpers.
 * Encoder output is compared as hex strings built by the encode helper.
 */
package com.zenveren.findnewfriend.randomfriend.library;

import static org.junit.Assert.*;
import static protobuf.encoder.Protobuf.IntEncoding.*;

import app.ads.AdUtils;
import app.common.ResultHelper;
import app.coroutines.JobImpl;
import app.coroutines.ResumableTask;
import app.coroutines.context.EmptyTaskContext;
import app.coroutines.context.TaskContext;
import app.coroutines.context.TaskContextKey;
import app.coroutines.context.TaskContinuation;
import app.coroutines.internal.ContinuationDispatch;
import app.coroutines.internal.CoroutineExceptionHandlers;
import app.coroutines.internal.DiagnosticContextException;
import app.coroutines.keys.ContextKeys;
import app.ranges.IndexRange;
import app.flow.continuations.StopCollector;
import app.handlers.ResultHandler;
import app.request.Request;
import app.request.Url;
import app.time.TimeUnitWrapper;
import app.util.ThreadContextHelper;
import auth.ResponseCode;
import auth.TokenResult;
import consumers.ValueConsumer;
import coroutines.DeferredValue;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoderFunction;
import futures.FutureCompleter;
import headers.HeaderBuilder;
import holders.RequestBuilder;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import protobuf.encoder.IntEncodable;
import protobuf.encoder.Protobuf;
import protobuf.encoder.ProtobufConfig;
import protobuf.encoder.ProtobufDataEncoder;

public class LibraryCodeTest {
    /**
     * An empty class that is given its own object encoder, so nested messages and registry lookups
     * can be tested.
     */
    static final class Inner {
    }

    /**
     * Builds a descriptor named "f" plus the tag, whose Protobuf config carries the tag and the
     * integer encoding the encoder reads.
     */
    static FieldDescriptor fd(int tag, Protobuf.IntEncoding format) {
        return new FieldDescriptor("f" + tag, Map.of(Protobuf.class, new ProtobufConfig(tag, format)));
    }

    static FieldDescriptor fd(int tag) {
        return fd(tag, DEFAULT);
    }

    /**
     * Runs the top encoder on a null object into an in-memory buffer. Values with no registered
     * encoder go to a fallback that writes toString() as field 15. The bytes come back as
     * lowercase hex.
     */
    static String encode(Map objectEncoders, Map valueEncoders, ObjectEncoder top) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        top.encode(null, new ProtobufDataEncoder(out, objectEncoders, valueEncoders, (o, c) -> c.add(fd(15), o.toString())));
        return HexFormat.of().formatHex(out.toByteArray());
    }

    @Test
    public void protobufWritesFieldsInWireFormat() throws IOException {
        // Adds one field for each kind of value the encoder handles (varint, signed, fixed,
        // doubles, floats, strings, bytes, lists, maps, nested objects), then several empty-like
        // values under tag 12.
        String got = encode(Map.of(Inner.class, (ObjectEncoder) (o, c) -> c.add(fd(1), 150)), Map.of(), (o, c) -> c
                .add(fd(1), 300).add(fd(2, SIGNED), -2).add(fd(3, FIXED), 1).add(fd(4, FIXED), 1L)
                .add(fd(5), 1.0).add(fd(6), (Object) 1.0f).add(fd(7), "hi").add(fd(8), new byte[] {1, 2})
                .add(fd(9), List.of(0L, 300L)).add(fd(10), Map.of("k", 1)).add(fd(11), new Inner())
                .add(fd(12), 0).add(fd(12), "").add(fd(12), false).add(fd(12), 0.0).add(fd(12), (Object) null));
        // The expected string is the whole buffer; the spaces only split it for reading and are
        // removed before comparing.
        assertEquals(("08ac02 1003 1d01000000 210100000000000000 29000000000000f03f 350000803f 3a026869 42020102"
                + " 4800 48ac02 5205 0a016b1001 5a03089601").replace(" ", ""), got);
        // A descriptor with no Protobuf config cannot be encoded and throws EncodingException.
        assertThrows(EncodingException.class, () -> encode(Map.of(), Map.of(), (o, c) -> c.add(new FieldDescriptor("x", Map.of()), 1)));
    }

    @Test
    public void protobufPicksValueEncodersNumbersOrdinalsAndFallback() throws IOException {
        ValueEncoderFunction asText = (o, v) -> v.add(o.toString());
        // Each value takes a different route: the Inner object encoder, the registered URI value
        // encoder, an IntEncodable, an enum constant, and a File, which has no encoder and so goes
        // through the fallback.
        String got = encode(Map.of(Inner.class, (ObjectEncoder) (o, c) -> { }), Map.of(java.net.URI.class, asText), (o, c) -> c
                .add(fd(1), new Inner()).add(fd(2), java.net.URI.create("ab")).add(fd(3), (IntEncodable) () -> 7)
                .add(fd(4), FIXED).add(fd(5), new File("z")).add(fd(6), List.of(DEFAULT, (IntEncodable) () -> 0)));
        assertEquals("12026162 1807 2002 2a037a017a 3000 3000".replace(" ", ""), got);
        ValueEncoderFunction twice = (o, v) -> v.add(1).add(2);
        // A value encoder that writes two values for one field is rejected with EncodingException.
        assertThrows(EncodingException.class, () -> encode(Map.of(), Map.of(java.net.URI.class, twice), (o, c) -> c.add(fd(1), java.net.URI.create("a"))));
    }

    @Test
    public void tokenResultAndRequestAreValues() {
        // TokenResult equality and hashCode cover all three fields; changing any single one breaks
        // equality, while two all-null results are equal.
        TokenResult token = new TokenResult("t", 5L, ResponseCode.OK);
        assertEquals(token, new TokenResult("t", 5L, ResponseCode.OK));
        assertEquals(token.hashCode(), new TokenResult("t", 5L, ResponseCode.OK).hashCode());
        assertEquals(new TokenResult(null, 0, null), new TokenResult(null, 0, null));
        for (TokenResult other : List.of(new TokenResult("u", 5L, ResponseCode.OK), new TokenResult(null, 5L, ResponseCode.OK),
                new TokenResult("t", 6L, ResponseCode.OK), new TokenResult("t", 5L, ResponseCode.AUTH_ERROR))) {
            assertNotEquals(token, other);
        }
        assertEquals("TokenResult{token=t, tokenExpirationTimestamp=5, responseCode=OK}", token.toString());
        assertEquals(Long.valueOf(0), TokenResult.emptyBuilder().z);

        RequestBuilder builder = new RequestBuilder();
        // Header lookup ignores case and returns the last value added, "b". Request takes its
        // headers and tags when it is built, so builder changes made afterwards do not show, and
        // its tags map cannot be modified.
        builder.url = new Url("https://x.test/a");
        ((HeaderBuilder) builder.headers).add("Accept", "a").add("accept", "b");
        ((Map) builder.tags).put(String.class, "tag");
        Request request = new Request(builder);
        ((HeaderBuilder) builder.headers).add("X", "1");
        ((Map) builder.tags).clear();
        assertEquals("b", request.header("ACCEPT"));
        assertNull(request.header("X"));
        assertEquals(Map.of(String.class, "tag"), request.tags);
        assertThrows(UnsupportedOperationException.class, () -> request.tags.clear());
        assertEquals("Request{method=GET, url=https://x.test/a, tags={class java.lang.String=tag}}", request.toString());
    }

    @Test
    public void stopCollectorKeepsTheValueAndAbortsAsItsOwn() {
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        // collect stores the value in the ref and then throws an AbortFlowException owned by this
        // collector, so a flow stops after the first value.
        StopCollector collector = new StopCollector(ref);
        kotlinx.coroutines.flow.internal.AbortFlowException abort = assertThrows(kotlinx.coroutines.flow.internal.AbortFlowException.class, () -> collector.collect("x", null));
        assertSame(collector, abort.owner);
        assertEquals("x", ref.element);
    }

    @Test
    public void resultHandlerSettlesTheFutureOnce() throws Exception {
        FutureCompleter done = new FutureCompleter("t");
        futures.ResolvableFuture future = done.future;
        DeferredValue deferred = new DeferredValue();
        // Completing with 5 sets the future, marks attemptedSetting, and clears the completer's
        // future and tag references.
        deferred.invokeOnCompletion(new ResultHandler(done, 0, deferred));
        deferred.complete(5);
        assertEquals(5, future.delegate.get());
        assertTrue(done.attemptedSetting);
        assertNull(done.future);
        assertNull(done.tag);

        FutureCompleter failed = new FutureCompleter("t");
        future = failed.future;
        IOException boom = new IOException();
        DeferredValue failing = new DeferredValue();
        failing.invokeOnCompletion(new ResultHandler(failed, 0, failing));
        // A failed completion surfaces from get as an ExecutionException whose cause is the
        // original exception.
        failing.completeExceptionally(boom);
        assertSame(boom, assertThrows(ExecutionException.class, future.delegate::get).getCause());

        FutureCompleter cancelled = new FutureCompleter("t");
        future = cancelled.future;
        // A CancellationException passed in cancels the future.
        new ResultHandler(cancelled, 0, null).invoke(new CancellationException());
        assertTrue(future.delegate.isCancelled());

        FutureCompleter settled = new FutureCompleter("t");
        settled.future.delegate.set(1);
        // When the future already holds 1, invoking leaves the value at 1 and leaves the tag in
        // place.
        new ResultHandler(settled, 0, deferred).invoke(null);
        assertEquals(1, settled.future.delegate.get());
        assertEquals("t", settled.tag);

        List<Object> consumed = new ArrayList<>();
        // With integer 3, the handler gives its third argument to the consumer.
        new ResultHandler((ValueConsumer) consumed::add, 3, "v").invoke(null);
        assertEquals(List.of("v"), consumed);
    }

    @Test
    public void adUtilsHelpersCompute() {
        AdUtils.Companion u = AdUtils.Companion;
        // Both results fit rounding the sum up to a power of two: 10+5=15 gives 16, and 4+100=104
        // gives 128. A sum past the int range is capped at Integer.MAX_VALUE, and a negative
        // increase fails with AssertionError.
        assertEquals(16, u.newCapacity(10, 5));
        assertEquals(128, u.newCapacity(4, 100));
        assertEquals(Integer.MAX_VALUE, u.newCapacity(0x60000000, 0x70000000));
        assertThrows(AssertionError.class, () -> u.newCapacity(1, -1));
        // An unset property gives the default 3, and "7" lies within 1..10 and is returned. "11"
        // above the maximum and the non-number "x" both throw IllegalStateException.
        assertEquals(3, u.getSystemIntProperty("library.test.n", 3, 1, 10));
        try {
            System.setProperty("library.test.n", "7");
            assertEquals(7, u.getSystemIntProperty("library.test.n", 3, 1, 10));
            System.setProperty("library.test.n", "11");
            assertThrows(IllegalStateException.class, () -> u.getSystemLongProperty("library.test.n", 3, 1, 10));
            System.setProperty("library.test.n", "x");
            assertThrows(IllegalStateException.class, () -> u.getSystemIntProperty("library.test.n", 3, 1, 10));
        } finally {
            // The property is cleared in finally so later tests see it unset.
            System.clearProperty("library.test.n");
        }
        // The end is exclusive: (2, 5) gives first 2 and last 4. An end of Integer.MIN_VALUE gives
        // the shared EMPTY range.
        IndexRange range = u.createIntRange(2, 5);
        assertEquals(List.of(2, 4), List.of(range.first, range.last));
        assertSame(IndexRange.EMPTY, u.createIntRange(0, Integer.MIN_VALUE));
        Object[] array = {1, 2, 3, 4};
        // Clearing (1, 3) nulls indices 1 and 2 only, leaving both ends untouched.
        u.clearRange(1, 3, array);
        assertArrayEquals(new Object[] {1, null, null, 4}, array);
        assertEquals(2000, u.convertTime(2, TimeUnitWrapper.SECONDS, TimeUnitWrapper.MILLISECONDS));

        JobImpl job = new JobImpl();
        TaskContextKey other = new TaskContextKey("other");
        // A job acts as a one-element context under the JOB key. Removing that key leaves the
        // empty context, while an unknown key finds nothing and leaves the job as it is.
        assertSame(job, u.filterByKey(job, ContextKeys.JOB));
        assertNull(u.filterByKey(job, other));
        assertSame(EmptyTaskContext.INSTANCE, u.minusKey(job, ContextKeys.JOB));
        assertSame(job, u.minusKey(job, other));
        // Cancelling through the empty context does nothing; through the job itself, it cancels
        // the job.
        u.cancelJob(EmptyTaskContext.INSTANCE, null);
        u.cancelJob(job, null);
        assertTrue(job.isCancelled());
    }

    @Test
    public void adUtilsResumesWithResultsAndReportsUncaught() throws Exception {
        AdUtils.Companion u = AdUtils.Companion;
        List<Object> seen = new ArrayList<>();
        ThreadLocal<String> local = new ThreadLocal<>();
        // The element sets the thread-local to "in" while a continuation runs and puts the old
        // value back afterwards, so the test can see when the context is installed.
        ThreadContextHelper.Element context = new ThreadContextHelper.Element() {
            public Object updateThreadContext(TaskContext c) {
                String old = local.get();
                local.set("in");
                return old;
            }

            public void restoreThreadContext(TaskContext c, Object old) {
                local.set((String) old);
            }
        };
        TaskContinuation inner = new TaskContinuation() {
            public TaskContext getContext() {
                return context;
            }

            public void resumeWith(Object result) {
                seen.add(result);
                seen.add(local.get());
            }
        };
        ResumableTask value = new ResumableTask() {
            public Object takeState() {
                return "v";
            }
        };
        IOException boom = new IOException();
        ResumableTask failure = new ResumableTask() {
            public Object takeState() {
                return ResultHelper.createFailure(boom);
            }
        };
        // A direct resume sees "v" with no context installed. Going through ContinuationDispatch
        // with true installs the context, giving "v" then "in". The failing task delivers a
        // Failure wrapping the original exception.
        u.resumeWithResult(value, inner, false);
        u.resumeWithResult(value, new ContinuationDispatch(Runnable::run, inner), true);
        u.resumeWithResult(failure, inner, false);
        assertEquals(Arrays.asList("v", null, "v", "in"), seen.subList(0, 4));
        assertSame(boom, ((ResultHelper.Failure) seen.get(4)).exception);
        // Afterwards the thread-local is back to null, which shows the context was restored.
        assertNull(local.get());

        List<Throwable> reported = new ArrayList<>();
        CoroutineExceptionHandlers.Handler failing = (c, e) -> {
            throw new IllegalStateException("handler");
        };
        // The handler is registered globally, so it is removed in finally to keep other tests
        // unaffected.
        CoroutineExceptionHandlers.handlers.add(failing);
        try {
            // Running on its own thread sends uncaught exceptions to that thread's handler. Two
            // are reported: first the handler's own failure, with the original exception
            // suppressed on it, then the original exception, which carries a
            // DiagnosticContextException as suppressed.
            Thread thread = new Thread(() -> u.handleUncaughtException(context, boom));
            thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
            thread.start();
            thread.join();
        } finally {
            CoroutineExceptionHandlers.handlers.remove(failing);
        }
        assertEquals(2, reported.size());
        assertEquals("handler", reported.get(0).getCause().getMessage());
        assertSame(boom, reported.get(0).getSuppressed()[0]);
        assertSame(boom, reported.get(1));
        assertTrue(boom.getSuppressed()[0] instanceof DiagnosticContextException);
    }
}
