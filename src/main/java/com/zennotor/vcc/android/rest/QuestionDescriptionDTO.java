package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

/**
 * Information about question.
 */
public class QuestionDescriptionDTO {
	public AnswerOrientation getAnswerOrientation() {
		return AnswerOrientation;
	}
	public AnswerType getAnswerType() {
		return AnswerType;
	}
	/**
	 * Returns the stored array without copying; may be null.
	 */
	public AnswerDescriptionDTO[] getAnswers() {
		return Answers;
	}
	/**
	 * Gets The content of the question.
	 * 
	 * @return The content of the question.
	 */
	public String getContent() {
		return Content;
	}
	/**
	 * Gets The description of the question.
	 * 
	 * @return The description of the question.
	 */
	public String getDescription() {
		return Description;
	}
	/**
	 * Gets The ID of the question.
	 * 
	 * @return The ID of the question.
	 */
	public Long getId() {
		// A boxed Long, so the id may be null when it was not provided.
		return Id;
	}
	public QuestionType getType() {
		return Type;
	}
	private AnswerOrientation AnswerOrientation;
	private AnswerType AnswerType;
	private AnswerDescriptionDTO[] Answers;
	private String Content;
	private String Description;
	private Long Id;
	private QuestionType Type;
	public void setAnswerOrientation(AnswerOrientation value) {
		AnswerOrientation = value;
	}
	public void setAnswerType(AnswerType value) {
		AnswerType = value;
	}
	public void setAnswers(AnswerDescriptionDTO[] value) {
		Answers = value;
	}
	/**
	 * Sets The content of the question.
	 * 
	 * @param value The content of the question.
	 */
	public void setContent(String value) {
		Content = value;
	}
	/**
	 * Sets The description of the question.
	 * 
	 * @param value The description of the question.
	 */
	public void setDescription(String value) {
		Description = value;
	}
	/**
	 * Sets The ID of the question.
	 * 
	 * @param value The ID of the question.
	 */
	public void setId(Long value) {
		Id = value;
	}
	public void setType(QuestionType value) {
		Type = value;
	}
	/**
	 * Prints the id, the texts, the three type enums and then every answer through
	 * Arrays.toString, which prints "null" for a null array.
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(31845) + Id + StringLookup.get(31846) + Content + StringLookup.get(31847) + Description + StringLookup.get(31848) + Type + StringLookup.get(31849) + AnswerType + StringLookup.get(31850) + AnswerOrientation + StringLookup.get(31851) + Arrays.toString(Answers) + StringLookup.get(31852);
	}

}
