/*
 * Binds a list of LineRoute entries into a RecyclerView with one row per station, choosing a
 * layout from each entry's flags. getItemViewType turns the flags into one of four type codes,
 * onCreateViewHolder inflates the layout and holder for that code, and onBindViewHolder fills the
 * texts and tints the line segments with the entry's colour. Start and end entries share one
 * layout and differ only in flag icon and which segment shows. Interchange rows add two coloured
 * labels for the previous and next line, and a tap on any row reports that entry's index to the
 * optional listener.
 */
package app.handlers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.LineRoute
import com.sensiblelabs.delhimetroguide.R

/**
 * Adapter showing the stations of a line route.
 */
class LineInfoAdapter(@JvmField val ctx: Context, @JvmField val lineRouteInfos: List<LineRoute>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type code for entries with isStart set; that flag is checked first, so a start entry that is
     * also an interchange still gets this type.
     */
    @JvmField
    val viewTypeHeader = 1
    /**
     * Type code for isEnd entries; it shares the InfoViewHolder layout with the header type.
     */
    @JvmField
    val viewTypeTimeInfo = 2
    @JvmField
    val viewTypeInterchange = 3
    /**
     * Type code for entries whose only matching flag is isChange, since the three earlier flags
     * are checked first.
     */
    @JvmField
    val viewTypeChild = 4
    /**
     * Stays null until a caller assigns it; taps are then dropped by the safe call in the click
     * handler.
     */
    @JvmField
    var listener: OnItemClickListener? = null

    /**
     * Holder for both start and end rows; view1 and view2 are the segments on either side of the
     * station, and binding hides view1 for a start row and view2 for an end row.
     */
    class InfoViewHolder(view : View) : RecyclerView.ViewHolder(view){

       val stationName: TextView = view.findViewById(R.id.station_name)
       val time: TextView = view.findViewById(R.id.time)
       val stationNameHindi: TextView = view.findViewById(R.id.station_name_hindi)
       val flag: ImageView = view.findViewById(R.id.flag)
       val viewPrev: View = view.findViewById(R.id.viewPrev)
       val viewNext: View = view.findViewById(R.id.viewNext)
       val view1: View = view.findViewById(R.id.view1)
       val view2: View = view.findViewById(R.id.view2)
       val changeFor: TextView = view.findViewById(R.id.change_for)
       val rightDirection: ImageView = view.findViewById(R.id.rightDirection)
       val platform: TextView = view.findViewById(R.id.platform)
    }

    /**
     * Holder for plain station rows; middleLine is looked up by the view2 id.
     */
    inner class ChildViewHolder(view :View) : RecyclerView.ViewHolder(view){

        val topLine: View = view.findViewById(R.id.top)
        val bottomLine: View = view.findViewById(R.id.bottom)
        val middleLine: View = view.findViewById(R.id.view2)
        val changeFor: TextView = view.findViewById(R.id.change_for)
        val stationName: TextView = view.findViewById(R.id.station_name)
        val stationNameHindi: TextView = view.findViewById(R.id.station_name_hindi)
    }

    /**
     * Holder for interchange rows; here viewPrev and viewNext are TextViews that carry the line
     * codes, whereas the same ids are plain Views in InfoViewHolder.
     */
    inner class InterchangeViewHolder(view : View) : RecyclerView.ViewHolder(view){

        val stationName: TextView = view.findViewById(R.id.station_name)
        val changeFor: TextView = view.findViewById(R.id.change_for)
        val stationNameHindi: TextView = view.findViewById(R.id.station_name_hindi)
        val viewPrev: TextView = view.findViewById(R.id.viewPrev)
        val viewNext: TextView = view.findViewById(R.id.viewNext)
        val topLine: View = view.findViewById(R.id.view1)
        val bottomLine: View = view.findViewById(R.id.view2)
        val rightDirection: ImageView = view.findViewById(R.id.rightDirection)
    }

    /**
     * The first true flag in this order decides the type; an entry with none of the four set gets
     * -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            lineRouteInfos[position].isStart -> viewTypeHeader
            lineRouteInfos[position].isEnd -> viewTypeTimeInfo
            lineRouteInfos[position].isInterchange -> viewTypeInterchange
            lineRouteInfos[position].isChange -> viewTypeChild
            else -> -1
        }
    }

    /**
     * A code outside the four, such as that -1, matches no branch, so the when yields null and the
     * !! throws NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when {
            viewType == viewTypeHeader || viewType == viewTypeTimeInfo -> {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val v = inflater.inflate(R.layout.line_information, parent, false)

                InfoViewHolder(v)
            }
            viewType == viewTypeChild -> {
                val v = inflater.inflate(R.layout.line_child_layout, parent, false)

                ChildViewHolder(v)
            }
            viewType == viewTypeInterchange -> {
                val v = inflater.inflate(R.layout.interchange_layout, parent, false)

                InterchangeViewHolder(v)
            }
            else -> null
        }!!
    }

    override fun getItemCount(): Int {

        return lineRouteInfos.size
    }

    /**
     * Dispatches on holder.itemViewType, the code the holder was created for, so each cast below
     * matches the holder's class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = holder.itemViewType
        val line = lineRouteInfos[position]

        // lineColor must be a string Color.parseColor accepts, such as "#RRGGBB". Otherwise binding
        // throws IllegalArgumentException.
        val color = Color.parseColor(line.lineColor)

        // indexOf is called at tap time and returns the first entry equal to line, so with
        // duplicate equal entries the first one's index is reported.
        holder.itemView.setOnClickListener{ listener?.onItemClick(lineRouteInfos.indexOf(line))  }

        when {
            // Start row: green flag, the segment before the station hidden, the one after shown in
            // the line colour, and the platform text cleared.
            viewType == viewTypeHeader -> {

                holder as InfoViewHolder

                val myDrawable = ctx.resources.getDrawable(R.drawable.ic_green)

                holder.flag.setImageDrawable(myDrawable)
                holder.time.text = line.travelTime
                holder.stationName.text = line.stationName
                holder.stationNameHindi.text = line.stationCode
                holder.changeFor.text = line.towards

                holder.view1.visibility = View.INVISIBLE
                holder.view2.visibility = View.VISIBLE

                holder.platform.text = null
                holder.view2.setBackgroundColor(color)
            }
            // End row: red flag, the segment before the station shown in the line colour and the
            // one after hidden.
            viewType == viewTypeTimeInfo -> {

                holder as InfoViewHolder

                val myDrawable = ctx.resources.getDrawable(R.drawable.ic_red)
                holder.flag.setImageDrawable(myDrawable)

                println("time info1111111"+line.travelTime)

                holder.time.text = line.travelTime
                holder.stationName.text = line.stationName
                holder.stationNameHindi.text = line.stationCode

                holder.view1.visibility = View.VISIBLE
                holder.view2.visibility = View.INVISIBLE

                holder.view1.setBackgroundColor(color)

            }
            // The top segment is hidden when the previous entry is an interchange; all three
            // segments take this entry's colour.
            viewType == viewTypeChild -> {

                holder as ChildViewHolder
                val previousViewType = getItemViewType(position - 1)

                val currentView = holder.topLine

                if (previousViewType == viewTypeInterchange) {
                    currentView.visibility = View.INVISIBLE
                } else {
                    currentView.visibility = View.VISIBLE
                }

                holder.topLine.setBackgroundColor(color)
                holder.bottomLine.setBackgroundColor(color)
                holder.middleLine.setBackgroundColor(color)

                holder.stationName.text = line.stationName
                holder.stationNameHindi.text = line.stationCode
                holder.changeFor.text = line.towards
            }
            // Interchange row: the top segment and the left label use the previous line's colour,
            // and the right label uses the next line's.
            viewType == viewTypeInterchange -> {

                holder as InterchangeViewHolder

                holder.rightDirection.visibility = View.VISIBLE
                // Both station-name TextViews get these params, which replace the layout's own and
                // add a left margin of 10 pixels.
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(10, 0, 0, 0)

                // color1 tints both the top line and the leading label. color2 tints only the
                // trailing label.
                val color1 = Color.parseColor(line.prevLineColor)
                holder.topLine.setBackgroundColor(color1)

                // mutate() gives this drawable its own state, so setColor does not recolour other
                // drawables loaded from the same resource; the resource is loaded again for the
                // second label so the two labels keep separate colours.
                val background = ctx.resources.getDrawable(R.drawable.corner_opposite_radius).mutate() as LayerDrawable
                // The cast fails if the layer list has no outerRectangle layer or that layer is
                // not a GradientDrawable.
                val outerRectangle = background.findDrawableByLayerId(R.id.outerRectangle) as GradientDrawable;
                outerRectangle.setColor(color1)

                val leadingRouteName = line.prevLineCode
                holder.viewPrev.text = leadingRouteName
                holder.viewPrev.visibility = View.VISIBLE
                holder.viewPrev.setBackground(background)


                val color2 = Color.parseColor(line.nextLineColor)

                val background2 = ctx.resources.getDrawable(R.drawable.corner_opposite_radius).mutate() as LayerDrawable
                val outerRectangle2 = background2.findDrawableByLayerId(R.id.outerRectangle) as GradientDrawable;
                outerRectangle2.setColor(color2)

                val trailingRouteName = line.nextLineCode
                holder.viewNext.text = trailingRouteName
                holder.viewNext.visibility = View.VISIBLE
                holder.viewNext.setBackground(background2)

                holder.stationName.setLayoutParams(layoutParams)
                holder.stationNameHindi.setLayoutParams(layoutParams)

                val stationName = line.stationName
                holder.stationName.text = stationName

                val stationNameHindi = line.stationCode
                holder.stationNameHindi.text = stationNameHindi

                holder.changeFor.text = line.towards
            }
        }
    }

    /**
     * Receives the index of the tapped entry in lineRouteInfos.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
