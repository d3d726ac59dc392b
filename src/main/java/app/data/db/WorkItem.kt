package app.data.db

import android.annotation.SuppressLint
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.owh.r.StringDecoder as StringCodec
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
@Entity
data class WorkItem @JvmOverloads constructor(
    @SerializedName("wid")
    @PrimaryKey(autoGenerate = true)
    val workId: Int = 0,
    @SerializedName("name")
    @ColumnInfo(name = "name")
    val name: String = "",
    @SerializedName("time")
    @ColumnInfo(name = "time")
    val time: String = SimpleDateFormat(StringCodec.decode(byteArrayOf(), 46)).format(Date())
)
