/*
 * Holds an image upload result whose JSON keys Gson maps to fields through @SerializedName and
 * @Expose, and it extends Response. It also implements Parcelable so it can travel through Android
 * Parcels. writeToParcel writes the fifteen fields in declaration order, and CREATOR reads them
 * back by position into the primary constructor. Both sides must keep the same order and types, so
 * adding or reordering a field means changing both.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class CloudinaryImage(
		@Expose
		@SerializedName("public_id")
		var publicId: String? = null,
		@Expose
		@SerializedName("version")
		var version: Int = 0,
		@Expose
		@SerializedName("signature")
		var signature: String? = null,
		@Expose
		@SerializedName("width")
		var width: Int = 0,
		@Expose
		@SerializedName("height")
		var height: Int = 0,
		@Expose
		@SerializedName("format")
		var format: String? = null,
		@Expose
		@SerializedName("resource_type")
		var resourceType: String? = null,
		@Expose
		@SerializedName("created_at")
		var createdAt: String? = null,
		@Expose
		@SerializedName("bytes")
		var bytes: Int = 0,
		@Expose
		@SerializedName("type")
		var type: String? = null,
		@Expose
		@SerializedName("etag")
		var etag: String? = null,
		@Expose
		@SerializedName("placeholder")
		var placeholder: Boolean = false,
		@Expose
		@SerializedName("url")
		var url: String? = null,
		@Expose
		@SerializedName("secure_url")
		var secureUrl: String? = null,
		@Expose
		@SerializedName("original_filename")
		var originalFilename: String? = null
) : Response(), Parcelable {
	
	override fun describeContents(): Int {
		// No file descriptors are written, so no special content flags are reported.
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(this.publicId)
		dest.writeInt(this.version)
		dest.writeString(this.signature)
		dest.writeInt(this.width)
		dest.writeInt(this.height)
		dest.writeString(this.format)
		dest.writeString(this.resourceType)
		dest.writeString(this.createdAt)
		dest.writeInt(this.bytes)
		dest.writeString(this.type)
		dest.writeString(this.etag)
		// The Boolean is stored as an int, 1 for true and 0 for false, and createFromParcel turns
		// any non-zero value back into true.
		dest.writeInt(if (this.placeholder) 1 else 0)
		dest.writeString(this.url)
		dest.writeString(this.secureUrl)
		dest.writeString(this.originalFilename)
	}
	
	companion object {
		
		@JvmField
		val CREATOR = object : Parcelable.Creator<CloudinaryImage> {
			// Reads the fields in the same order writeToParcel writes them
			override fun createFromParcel(source: Parcel): CloudinaryImage {
				return CloudinaryImage(source.readString(), source.readInt(), source.readString(),
						source.readInt(), source.readInt(), source.readString(), source.readString(),
						source.readString(), source.readInt(), source.readString(), source.readString(),
						source.readInt() != 0, source.readString(), source.readString(), source.readString())
			}
			
			// Returns an array filled with nulls for Parcel to fill, so size 3 gives [null, null,
			// null].
			override fun newArray(size: Int): Array<CloudinaryImage?> {
				return arrayOfNulls(size)
			}
		}
	}
}
