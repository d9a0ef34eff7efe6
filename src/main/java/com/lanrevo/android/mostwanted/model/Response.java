/*
 * Holds one set of search results: persons appended with addPerson and a total count kept apart
 * from the list's size, which is set at construction and may be changed later.
 */
package com.lanrevo.android.mostwanted.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Response implements Serializable {
	private static final long serialVersionUID = 1L;

	public Response(int totalPersons) {
		this.totalPersons = totalPersons;
	}

	private int totalPersons;

	private final List<Person> personlist = new ArrayList<>();

	public int getTotalPersons() {
		return totalPersons;
	}

	public void setTotalPersons(int totalPersons) {
		this.totalPersons = totalPersons;
	}

	public List<Person> getPersonlist() {
		return personlist;
	}

	public void addPerson(Person person) {
		personlist.add(person);
	}

}
