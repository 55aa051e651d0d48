/*
 * Keeps a list of reusable growing streams guarded by a SyncObject lock. get hands out a stream
 * from the list, creating a default-sized one named with a running count when the list is empty.
 * recycle clears a stream and puts it back. poolSize counts streams created so far, not the
 * streams currently in the list. A recycled stream may be handed to another caller by the next
 * get, so the caller must stop using it after recycle.
 */
package com.zennotor.util.serializationstream;

import android.util.Log;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.logging.TraceLog;

import java.util.LinkedList;
import java.util.List;

import strings.StringLookup;

public class SerializationStreamPool
{
    public SerializationStreamPool(String name)
    {
        this.name = name;
    }

    public SerializationStream get()
    {
        SerializationStream stream = null;
        CriticalSection criticalSection = new CriticalSection(poolSyncObject);
        try
        {
            if (!criticalSection.lock())
            {
                // Interrupted: the shared list is left alone and a fresh, unpooled stream is given.
                return SerializationStream.allocateDefault(name);
            }
            if (pool.isEmpty())
            {
                Timber.d(StringLookup.get(13552), name, ++poolSize);

                stream = SerializationStream.allocateDefault(name + StringLookup.get(13553) + poolSize);
                // A new stream is added to the list, so both paths share the remove below.
                pool.add(stream);
                TraceLog.trace(StringLookup.get(13554), name, stream.hashCode());
            }

            stream = pool.remove(0);
            TraceLog.trace(StringLookup.get(13555), name, stream.hashCode(), poolSize, stream.toString());
        }
        catch (Exception e)
        {
            TraceLog.trace(Log.ERROR, e, StringLookup.get(13556));
            // Callers get null when anything inside the locked block throws.
            return null;
        }
        finally
        {
            criticalSection.unlock();
        }
        return stream;
    }

    public void recycle(SerializationStream stream)
    {
        CriticalSection criticalSection = new CriticalSection(poolSyncObject);
        try
        {
            if (!criticalSection.lock())
            {
                // If the lock cannot be taken, the stream is not put back in the list.
                return;
            }
            // Clearing resets positions, so the next user starts writing at 0.
            stream.clear();
            pool.add(stream);
            TraceLog.trace(StringLookup.get(13557), name, stream.hashCode(), poolSize, stream.toString());
        }
        catch (Exception e)
        {
            Timber.e(e, StringLookup.get(13558));
        }
        finally
        {
            criticalSection.unlock();
        }
    }

    private final String name;
    private List<SerializationStream> pool = new LinkedList<>();
    private int poolSize = 0;
    private SyncObject poolSyncObject = new SyncObject(StringLookup.get(13551));
}
