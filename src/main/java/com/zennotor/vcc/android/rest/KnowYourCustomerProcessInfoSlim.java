/*
 * Describes a customer process as configured: its identifier and name, the ordered step list, text
 * resources, timeout, stepper settings, photo view type, camera-switch flags and a tracking script
 * address. Every field is a plain mutable property with no defaults, checks or copying, so each
 * value is null until its setter runs. KnowYourCustomerProcessInfo extends this class and adds
 * these fields to its own text output.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;
import java.util.HashMap;

import strings.StringLookup;

public class KnowYourCustomerProcessInfoSlim {

	private String AgentAssistButtonContent;
	/**
	 * Steps of the process, each with a step id, a step type and an automatic-availability flag;
	 * the getter returns this same array, so changes a caller makes to it are seen here.
	 */
	private KnowYourCustomerStepInfo[] StepInfo;
	private String ProcessId;
	private String Name;
	/**
	 * Declared as HashMap rather than Map, so the setter only accepts a HashMap; the getter hands
	 * out the stored map itself, not a copy.
	 */
	private HashMap<String, String> TextResources;
	/**
	 * Boxed, so a missing timeout stays null rather than becoming 0.
	 */
	private Integer TimeoutInSeconds;
	private Boolean IsStepperAvailable;
	/**
	 * StepsBeforeLb and StepsAfterLb are separate boxed counts; nothing here checks that they are
	 * non-negative or that they agree with the length of StepInfo.
	 */
	private Integer StepsBeforeLb;
	private Integer StepsAfterLb;
	private String StepperTitle;
	private PhotoViewType PhotoViewType;
	private Boolean CameraChangeAvailableMobile;
	private Boolean CameraChangeAvailableDesktop;
	private String TrackingScriptUrl;

	public String getAgentAssistButtonContent() {
		return AgentAssistButtonContent;
	}

	public Boolean getCameraChangeAvailableDesktop() {
		return CameraChangeAvailableDesktop;
	}

	public Boolean getCameraChangeAvailableMobile() {
		return CameraChangeAvailableMobile;
	}

	public Boolean getIsStepperAvailable() {
		return IsStepperAvailable;
	}

	public String getName() {
		return Name;
	}

	public com.zennotor.vcc.android.rest.PhotoViewType getPhotoViewType() {
		return PhotoViewType;
	}

	public String getProcessId() {
		return ProcessId;
	}

	public KnowYourCustomerStepInfo[] getStepInfo() {
		return StepInfo;
	}

	public String getStepperTitle() {
		return StepperTitle;
	}

	public Integer getStepsAfterLb() {
		return StepsAfterLb;
	}

	public Integer getStepsBeforeLb() {
		return StepsBeforeLb;
	}

	public HashMap<String, String> getTextResources() {
		return TextResources;
	}

	public Integer getTimeoutInSeconds() {
		return TimeoutInSeconds;
	}

	public String getTrackingScriptUrl() {
		return TrackingScriptUrl;
	}

	public void setAgentAssistButtonContent(String agentAssistButtonContent) {
		this.AgentAssistButtonContent = agentAssistButtonContent;
	}

	public void setCameraChangeAvailableDesktop(Boolean cameraChangeAvailableDesktop) {
		this.CameraChangeAvailableDesktop = cameraChangeAvailableDesktop;
	}

	public void setCameraChangeAvailableMobile(Boolean cameraChangeAvailableMobile) {
		this.CameraChangeAvailableMobile = cameraChangeAvailableMobile;
	}

	public void setIsStepperAvailable(Boolean isStepperAvailable) {
		this.IsStepperAvailable = isStepperAvailable;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public void setPhotoViewType(com.zennotor.vcc.android.rest.PhotoViewType photoViewType) {
		this.PhotoViewType = photoViewType;
	}

	public void setProcessId(String processId) {
		this.ProcessId = processId;
	}

	public void setStepInfo(KnowYourCustomerStepInfo[] stepInfo) {
		this.StepInfo = stepInfo;
	}

	public void setStepperTitle(String stepperTitle) {
		this.StepperTitle = stepperTitle;
	}

	public void setStepsAfterLb(Integer stepsAfterLb) {
		this.StepsAfterLb = stepsAfterLb;
	}

	public void setStepsBeforeLb(Integer stepsBeforeLb) {
		this.StepsBeforeLb = stepsBeforeLb;
	}

	public void setTextResources(HashMap<String, String> textResources) {
		this.TextResources = textResources;
	}

	public void setTimeoutInSeconds(Integer timeoutInSeconds) {
		this.TimeoutInSeconds = timeoutInSeconds;
	}

	public void setTrackingScriptUrl(String trackingScriptUrl) {
		this.TrackingScriptUrl = trackingScriptUrl;
	}

	@Override
	public String toString() {
		// Concatenates the fields in a fixed order that differs from the declaration order, with
		// ProcessId and Name first; null fields print as null and StepInfo goes through
		// Arrays.toString.
		return StringLookup.lookup(13042) + ProcessId + StringLookup.lookup(13043) + Name + StringLookup.lookup(13044) + Arrays.toString(StepInfo) + StringLookup.lookup(13045) + AgentAssistButtonContent + StringLookup.lookup(13046) + TextResources + StringLookup.lookup(13047) + TimeoutInSeconds + StringLookup.lookup(13048) + IsStepperAvailable + StringLookup.lookup(13049) + StepsBeforeLb + StringLookup.lookup(13050) + StepsAfterLb + StringLookup.lookup(13051) + StepperTitle + StringLookup.lookup(13052) + PhotoViewType + StringLookup.lookup(13053) + CameraChangeAvailableMobile + StringLookup.lookup(13054) + CameraChangeAvailableDesktop + StringLookup.lookup(13055) + TrackingScriptUrl + StringLookup.lookup(13056);
	}
}
