/*
 * Bridges the upgrade controller to the upgrade screen. The presenter calls start to publish the
 * pending upgrade as an UpgradeModel on a replaying stream, and reads the two type getters to
 * build its first model. Accept and deny decisions go back to the controller. Nothing is published
 * while no upgrade is running, and stop does nothing, so the subject keeps its last model.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.interactor

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.rest.InteractionType

@Singleton
class LivebankUpgradeInteractor @Inject constructor( private val navigatorProvider: InteractionNavigatorProvider, private val upgradeController: UpgradeController ) :
  UpgradeInteractor {

  /**
   * BehaviorSubject replays the latest model to each new subscriber, so a subscriber arriving
   * after start still receives the pending upgrade.
   */
  val publisher: BehaviorSubject<UpgradeModel> = BehaviorSubject.create()

  override val modelStream: Observable<UpgradeModel> = publisher

  /**
   * Falls back to Chat when no upgrade is running, so callers always get a type.
   */
  override val interactionUpgradeCurrentType: InteractionType
    get() = if (upgradeController.isUpgradeRunning) upgradeController.currentInteractionType else InteractionType.Chat

  /**
   * Falls back to Audio when no upgrade is running.
   */
  override val interactionUpgradeSuggestedType: InteractionType
    get() = if (upgradeController.isUpgradeRunning) upgradeController.suggestedInteractionType else InteractionType.Audio

  override fun onUpgradeAccepted() {
    upgradeController.acceptInteractionChange()
  }

  override fun onUpgradeDenied() {
    // The upgrade view is closed before the decline is passed to the controller.
    navigatorProvider.getInteractionNavigator().closeUpgradeView()
    upgradeController.declineInteractionChange()
  }

  override fun start() {
    // This guard keeps the stream empty while no upgrade is running, instead of emitting the
    // fallback types.
    if (upgradeController.isUpgradeRunning) {
      publisher.onNext(UpgradeModel(upgradeController.currentInteractionType, upgradeController.suggestedInteractionType))
    }
  }

  override fun stop() {}
}
