/*
 * Base stream player that runs start, pause and stop under one shared lock and records the current
 * StreamState. Subclasses supply startImpl, pauseImpl and stopImpl, and each of these is called
 * while the lock is held. Any exception from these calls is logged and swallowed, so callers never
 * see a failure. The state starts as Stopped.
 */
package com.zennotor.vcc.shared.media;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;

import strings.StringLookup;

public abstract class StreamPlayerBase implements AvStreamPlayer {
  protected StreamState state = StreamState.Stopped;

  private SyncObject stateSyncObject = new SyncObject(StringLookup.get(33424));

  protected final IVideoSynchronizationLogic videoSynchronizationLogic;

  protected abstract void startImpl();

  protected abstract void pauseImpl();

  protected abstract void stopImpl();

  @Override
  public StreamState getState() {
    return state;
  }

  protected StreamPlayerBase(IVideoSynchronizationLogic videoSynchronizationLogic) {
    this.videoSynchronizationLogic = videoSynchronizationLogic;
  }

  /**
   * State becomes Paused only if pauseImpl returns normally. If pauseImpl throws, the previous
   * state stays.
   */
  @Override
  public void pause() {
    Timber.i(StringLookup.get(33425), new Object[0]);
    CriticalSection criticalSection = new CriticalSection(stateSyncObject);
    try {
      criticalSection.lock();
      pauseImpl();
      setState(StreamState.Paused);
    } catch (Exception exc) {
      Timber.e(exc, StringLookup.get(33426));
    } finally {
      criticalSection.unlock();
    }
  }

  /**
   * Public and not locked, so a call from outside start, pause or stop changes state without
   * holding the lock.
   */
  public void setState(StreamState state) {
    Timber.i(StringLookup.get(33427), new Object[] { state, this.state });
    this.state = state;
  }

  /**
   * Unlike pause and stop, this method does not change state itself.
   */
  @Override
  public void start() {
    Timber.i(StringLookup.get(33428), new Object[] { getClass().getSimpleName() });
    CriticalSection criticalSection = new CriticalSection(stateSyncObject);
    try {
      criticalSection.lock();
      startImpl();
    } catch (Exception exc) {
      Timber.e(exc, StringLookup.get(33429));
    } finally {
      criticalSection.unlock();
    }
  }

  /**
   * State is set to Stopped before stopImpl runs, so it reads Stopped even if stopImpl then
   * throws.
   */
  @Override
  public void stop() {
    Timber.i(StringLookup.get(33430), new Object[0]);
    CriticalSection criticalSection = new CriticalSection(stateSyncObject);
    try {
      criticalSection.lock();
      setState(StreamState.Stopped);
      stopImpl();
    } catch (Exception exc) {
      Timber.e(exc, StringLookup.get(33431));
    } finally {
      criticalSection.unlock();
    }
  }
}
