/*
 * Produces a LivebankSessionFlowProvider from three session-flow objects: continuous chat,
 * continuous chat with audio and video, and no-waiting chat. Each get() resolves all three flows
 * before constructing the provider. All three flow dependencies must therefore be resolvable
 * whenever a flow provider is built.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatAVSessionFlow;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatSessionFlow;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.NoWaitingChatSessionFlow;

public final class LivebankSessionFlowProvider_Factory implements Factory<LivebankSessionFlowProvider> {
   private final Provider<ContinuousChatSessionFlow> ccFlowHelperProvider;

   private final Provider<ContinuousChatAVSessionFlow> ccAvFlowHelperProvider;

   private final Provider<NoWaitingChatSessionFlow> noWaitingFlowProvider;

   /**
    * Captures the three flow providers without resolving them.
    */
   public LivebankSessionFlowProvider_Factory(Provider<ContinuousChatSessionFlow> ccFlowHelperProvider, Provider<ContinuousChatAVSessionFlow> ccAvFlowHelperProvider, Provider<NoWaitingChatSessionFlow> noWaitingFlowProvider) {
      this.ccFlowHelperProvider = ccFlowHelperProvider;
      this.ccAvFlowHelperProvider = ccAvFlowHelperProvider;
      this.noWaitingFlowProvider = noWaitingFlowProvider;
   }

   @Override
   public LivebankSessionFlowProvider get() {
      return new LivebankSessionFlowProvider(
          ccFlowHelperProvider.get(), ccAvFlowHelperProvider.get(), noWaitingFlowProvider.get());  }

   /**
    * Static equivalent of the constructor taking the same three providers.
    */
   public static LivebankSessionFlowProvider_Factory create(Provider<ContinuousChatSessionFlow> ccFlowHelperProvider, Provider<ContinuousChatAVSessionFlow> ccAvFlowHelperProvider, Provider<NoWaitingChatSessionFlow> noWaitingFlowProvider) {  
      return new LivebankSessionFlowProvider_Factory(ccFlowHelperProvider, ccAvFlowHelperProvider, noWaitingFlowProvider);
   }
}
