/*
 * Stores in Realm which news stories have been read, identified by pnac, story date and story
 * time, and compares a stored entry with a fetched news record by those three values.
 */
package jp.co.cyvatro.sbikabu.model

import io.realm.RealmObject
import jp.co.cyvatro.sbikabu.api.mts.NewsResponse

/**
 * Realm needs model classes to be open and to have a no-argument constructor, which the empty
 * constructor supplies.
 */
open class ReadNews : RealmObject
{
	constructor()
	{
	}

	constructor(news: ReadNews) : this()
	{
		this.pnac = news.pnac
		this.storyDate = news.storyDate
		this.storyTime = news.storyTime
	}

	constructor(record: NewsResponse.Record)
	{
		this.pnac = record.pnac
		this.storyDate = record.storyDate
		this.storyTime = record.storyTime
	}

	// All three values must match; two nulls in the same field compare equal.
	fun newsEquals(record: NewsResponse.Record): Boolean
	{
		return this.pnac == record.pnac
				&& this.storyDate == record.storyDate
				&& this.storyTime == record.storyTime
	}

	var pnac: String? = null
	var storyDate: String? = null
	var storyTime: String? = null
}
